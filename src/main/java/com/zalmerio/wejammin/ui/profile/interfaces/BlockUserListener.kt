/*
 * Callback that receives a Boolean saying whether a user is blocked.
 */
package com.zalmerio.wejammin.ui.profile.interfaces

interface BlockUserListener {
    fun blockeduser(blocked: Boolean)
}
