/*
 * Click callback that passes a nullable type string to its listener.
 */
package com.zalmerio.wejammin.ui.profile.interfaces

interface ImagePickerListener {

    fun onClick(type:String?)
}
