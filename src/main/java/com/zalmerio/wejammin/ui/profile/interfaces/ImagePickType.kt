/*
 * Callback receiving the chosen image option, such as "camera", "delete" or "pick".
 */
package com.zalmerio.wejammin.ui.profile.interfaces

interface ImagePickType {

    fun SelectedType(type:String?)
}
