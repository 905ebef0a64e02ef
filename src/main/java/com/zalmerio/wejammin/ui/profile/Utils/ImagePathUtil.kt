package com.zalmerio.wejammin.ui.profile.Utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object ImagePathUtil {

    /**
     * The file path behind a file or content Uri. A content Uri with no readable path column is
     * copied into cacheDir and that copy's path is returned; null when the Uri can't be read.
     */
    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        @Suppress("DEPRECATION")
        val column = MediaStore.MediaColumns.DATA
        val path = try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(column)) else null
            }
        } catch (e: Exception) {
            null
        }
        if (path != null && File(path).canRead()) return path
        val input = try {
            context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            null
        } ?: return null
        val extension = context.contentResolver.getType(uri)?.substringAfter('/') ?: "tmp"
        val file = File(context.cacheDir, "image_${System.currentTimeMillis()}.$extension")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }
}
