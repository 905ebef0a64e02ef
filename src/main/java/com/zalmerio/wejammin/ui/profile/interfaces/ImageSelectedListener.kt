/*
 * Callback delivering a selected image as a Uri, path and Intent, each nullable.
 */
package com.zalmerio.wejammin.ui.profile.interfaces

import android.content.Intent
import android.net.Uri

interface ImageSelectedListener {

    fun onImageSelected(uri: Uri?, path: String?, data: Intent?)
}
