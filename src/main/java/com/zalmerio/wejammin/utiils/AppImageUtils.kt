/*
 * Converts images between content URIs, Bitmaps and JPEG files through stateless companion
 * functions. getBitmap decodes a URI with ImageDecoder on API 28 and later, and with a
 * BitmapFactory stream on older versions. createImageFile makes a new, uniquely named empty .jpg
 * in the app's external Pictures directory. convertBitmaptoFile can then fill that file with JPEG
 * bytes.
 */
package com.zalmerio.wejammin.utiils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppImageUtils {
    companion object {
        fun getBitmap(context: Context, imageUriContent: Uri): Bitmap? {
            var bitmap: Bitmap? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val imageDecoderContent =
                    ImageDecoder.createSource(context.contentResolver, imageUriContent)
                bitmap = ImageDecoder.decodeBitmap(imageDecoderContent)
            } else {
                // If the resolver returns a null stream, the block is skipped and the function
                // returns null. The use call closes the stream after decoding.
                context.contentResolver.openInputStream(imageUriContent)?.use { stream ->
                    bitmap = BitmapFactory.decodeStream(stream)
                }
            }
            return bitmap
        }

        fun convertBitmaptoFile(destinationFile: File, bitmap: Bitmap) {
            // If the file already exists, this returns false without failing, and the stream below
            // overwrites its contents.
            destinationFile.createNewFile()
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Quality 100 gives the least lossy JPEG. The whole encoding is buffered in memory
            // before anything is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val bitmapdata = byteArrayOutputStream.toByteArray()
            FileOutputStream(destinationFile).use { fileOutputStream ->
                fileOutputStream.write(bitmapdata)
                fileOutputStream.flush()
            }
        }

        @Throws(IOException::class)
        fun createImageFile(mContext : Context): File {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            val imageFileName = "JPEG_${timeStamp}_"
            // createTempFile puts generated characters between prefix and suffix, giving a name
            // like JPEG_<timestamp>_<digits>.jpg, so two calls in the same second still get
            // distinct files. If getExternalFilesDir returns null, Java uses the default temporary
            // directory.
            return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
            )
        }
    }
}
