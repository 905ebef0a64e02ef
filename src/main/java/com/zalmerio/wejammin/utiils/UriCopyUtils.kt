/*
 * Copies the content behind a Uri into the app's import path, which Utils picks from the file
 * extension, and reports progress through ProgressListener. The extension comes from the MIME type
 * for content URIs and from the URI text for other schemes. When no extension can be found,
 * nothing is copied and no listener method is called.
 */
package com.zalmerio.wejammin.utiils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.FileOutputStream
import java.io.InputStream

/**
 *USed for copying file from real uri
 */
class UriCopyUtils(private val context: Context) {

    /**
     * The listener gets onStart first, then exactly one of onComplete with the destination path,
     * or onError if the copy threw.
     */
    fun processFile(uri: Uri, progressListener: ProgressListener) {
        val extension = extensionFromMime(context, uri)
        if (extension.isNotEmpty()) {
            progressListener.onStart()
            val success = copyFileFromUri(uri, Utils().getImportedFilePath(context, extension))
            if (success) {
                val fileCopied = Utils().getImportedFilePath(context, extension)
                progressListener.onComplete(fileCopied)
            } else progressListener.onError()
        }
    }

    /**
     * For example, a content URI typed audio/mpeg maps to "mp3". A file URI ending in song.wav
     * gives "wav" from its text.
     */
    private fun extensionFromMime(context: Context, uri: Uri): String {
        // A null lookup becomes an empty string, so no extension is resolved.
        return "${
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val type = context.contentResolver.getType(uri)
                MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: ""
            } else {
                MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            }
        }"
    }

    private fun copyFileFromUri(uri: Uri, filePath: String): Boolean {
        try {
            val inputStream: InputStream?

            inputStream = context.contentResolver.openInputStream(uri)
            inputStream.use {
                FileOutputStream(filePath).use { outputStream ->
                    val bufferSize = 1000
                    val buffer = ByteArray(bufferSize)
                    var len: Int
                    // Copies up to 1000 bytes at a time until read returns -1. A null stream fails
                    // at the !! inside the try, so the method returns false.
                    while (inputStream!!.read(buffer, 0, bufferSize).also { len = it } >= 0) {
                        outputStream.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    interface ProgressListener {
        fun onStart()
        fun onError()
        fun onComplete(path: String)
    }
}
