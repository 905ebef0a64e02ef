/*
 * Two callbacks: tapping a name, or tapping a notification item with its position and a nullable
 * type.
 */
package com.zalmerio.wejammin.ui.notifications.interfaces

import com.zalmerio.wejammin.mvvm.res.NotificationItem

interface OnNotificationClick {
    fun onNameClicked(name: String)
    fun onNotifcationClick(position: Int, notificationItem: NotificationItem?, type: String?)
}
