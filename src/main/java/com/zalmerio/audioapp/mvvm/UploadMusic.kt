/*
 * Carries one non-null url string as its only field, defaulting to empty.
 */
package com.zalmerio.audioapp.mvvm

data class UploadMusic(
    var url: String = "",
)
