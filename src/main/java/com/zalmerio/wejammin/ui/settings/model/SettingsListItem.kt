/*
 * Mutable holder for one settings row, defaulting to the "link" type.
 */
package com.zalmerio.wejammin.ui.settings.model

data class SettingsListItem
    (var title:String="",var subtitle : String="",var icon:Int=-1, var btnText:String="",var type:String="link",var link:String="")
