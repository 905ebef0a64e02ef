package com.zalmerio.wejammin.utiils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Videos of the device's media store, grouped by bucket (the folder they are in).
 */
object FileSearch {

    private val videos: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    /**
     * Names of the buckets that hold at least one video, newest video's bucket first.
     */
    fun getVideoBuckets(context: Context): ArrayList<String> {
        val buckets = ArrayList<String>()
        context.contentResolver.query(
            videos, arrayOf(MediaStore.Video.Media.BUCKET_DISPLAY_NAME), null, null,
            "${MediaStore.Video.Media.DATE_ADDED} DESC"
        )?.use {
            while (it.moveToNext()) {
                val name = it.getString(0)
                if (name != null && name !in buckets) buckets.add(name)
            }
        }
        return buckets
    }

    /**
     * Content Uris of the videos in the bucket, newest first.
     */
    fun getVideosByBucket(context: Context, bucket: String): ArrayList<Uri> {
        val files = ArrayList<Uri>()
        context.contentResolver.query(
            videos, arrayOf(MediaStore.Video.Media._ID),
            "${MediaStore.Video.Media.BUCKET_DISPLAY_NAME} = ?", arrayOf(bucket),
            "${MediaStore.Video.Media.DATE_ADDED} DESC"
        )?.use {
            while (it.moveToNext()) files.add(ContentUris.withAppendedId(videos, it.getLong(0)))
        }
        return files
    }
}
