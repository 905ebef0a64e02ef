package com.zalmerio.wejammin.mvvm.res

/**
 * One notification. viewType is set only on the "New"/"Earlier" header rows the list inserts;
 * clickId names what a tap opens (a jam, a profile, or a URL for copyright notices).
 */
data class NotificationItem(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var content: String? = null,
    var images: List<String>? = null,
    var createdAt: String? = null,
    var read: Boolean? = null,
    var clickId: ClickId? = null,
    var viewType: String? = null
) {
    data class ClickId(val id: String? = null)
}
