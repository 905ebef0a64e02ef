package com.zalmerio.wejammin.ui.notifications.enum_

/**
 * Notification categories; valueOf lookups must use the exact casing declared here.
 */
enum class NotificationType {
    Wallet, Likes, Beats,Comment,Jam,Follow,Copyright
}
