/*
 * Single-method callback that implementers supply to react to a mark-read action.
 */
package com.zalmerio.wejammin.ui.notifications.interfaces

interface OnMarkAllAsRead {
    fun onClickMarkRead()
}
