/*
 * Request body for updateUseravatar, holding the avatar value as a string.
 */
package com.zalmerio.wejammin.mvvm

class Avatar {
    var avatar: String = ""
}
