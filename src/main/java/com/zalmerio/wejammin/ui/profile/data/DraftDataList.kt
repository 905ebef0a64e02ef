/*
 * Holds one saved draft's id, jam and beat strings, video path and selection flags.
 */
package com.zalmerio.wejammin.ui.profile.data

data class DraftDataList(
    var id: Int = 0,
    var jamData: String? = "",
    var videoPath: String? = "",
    var beatDetails: String? = "",
    var isSelected: Boolean = false,
    var isSelectClicked: Boolean = false
)
