/*
 * Checks and requests runtime permissions through Context and Activity extension functions. The
 * file also offers plain-function wrappers that take the receiver as an argument. The storage
 * check and the storage request pick their permission set by API level, so a caller checks first
 * and asks only when the check returns false. The request returns at once, and the user's answer
 * arrives later through the activity's permission-result callback.
 */
package com.zalmerio.wejammin.utiils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Despite their names, the local write holds the CAMERA status and read holds the RECORD_AUDIO
 * status. Both must be granted for this to return true.
 */
fun Context.checkPermission(): Boolean {
    val write = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
    val read = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
    return write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED
}

fun Context.CheckStoragePermission(): Boolean {
    // TIRAMISU is API 33 and R is API 30. For example, an API 31 device takes the middle branch
    // and checks only READ_EXTERNAL_STORAGE.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        val readImgPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES)
        val readAudioPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_AUDIO)
        readImgPermission == PackageManager.PERMISSION_GRANTED && readAudioPermission == PackageManager.PERMISSION_GRANTED
    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R){
        val readPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        readPermission == PackageManager.PERMISSION_GRANTED
    } else {
        val writePermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPermission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Unlike the check above, every branch here also asks for CAMERA, so a true storage check does not
 * imply the camera is granted.
 */
fun Activity.RequestStoragePermission() {
  // These thresholds, TIRAMISU and R, must stay in step with CheckStoragePermission.
  // CAMERA is asked for in every branch, and results come back under Utils.REQUEST_PERMISSION.
  if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.TIRAMISU) {
      ActivityCompat.requestPermissions(
          this,
          arrayOf(
              android.Manifest.permission.READ_MEDIA_IMAGES,
              android.Manifest.permission.READ_MEDIA_AUDIO,
              android.Manifest.permission.CAMERA),
          Utils.REQUEST_PERMISSION
      )
  } else if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.R) {
      ActivityCompat.requestPermissions(
          this,
          arrayOf(
              android.Manifest.permission.READ_EXTERNAL_STORAGE,
              android.Manifest.permission.CAMERA),
          Utils.REQUEST_PERMISSION
      )
  } else {
      ActivityCompat.requestPermissions(
          this,
          arrayOf(
              android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
              android.Manifest.permission.READ_EXTERNAL_STORAGE,
              android.Manifest.permission.CAMERA),
          Utils.REQUEST_PERMISSION
      )
  }
}

// The same checks called with the receiver first.
@JvmName("checkPermissionOf")
fun checkPermission(context: Context) = context.checkPermission()
/**
 * Without a distinct JvmName, this wrapper and the extension it calls would compile to the same
 * static JVM signature in this file's class and clash. The same applies to the other two wrappers.
 */
@JvmName("CheckStoragePermissionOf")
fun CheckStoragePermission(context: Context) = context.CheckStoragePermission()
@JvmName("RequestStoragePermissionOf")
fun RequestStoragePermission(activity: Activity) = activity.RequestStoragePermission()
