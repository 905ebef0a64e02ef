package com.zalmerio.wejammin.ui.multilayerStudio.view

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

/**
 * Reads the whole file into memory, then writes it out. Returns false on any IOException,
 * otherwise true.
 */
public class DownloadFileTask(private val fileUrl: String, private val outputFile: File) {
    fun run(): Boolean {
        var result = true
        try {
            val url = URL(fileUrl)
            val urlConnection = url.openConnection()
            val fileLength = urlConnection.contentLength
            outputFile.createNewFile()
            val buffer = DataInputStream(url.openStream()).use { inputStream ->
                // When Content-Length is known the buffer is sized from it, and readFully blocks until
                // exactly that many bytes arrive; otherwise the stream is read to its end.
                if (fileLength >= 0) ByteArray(fileLength).also { inputStream.readFully(it) } else inputStream.readBytes()
            }
            DataOutputStream(FileOutputStream(outputFile)).use { out ->
                out.write(buffer)
                out.flush()
            }
        } catch (e: FileNotFoundException) {
            result = false

        } catch (e: IOException) {
            result = false

        }
        return result
    }


}
