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
            val inputStream = DataInputStream(url.openStream())
            // The buffer is sized from Content-Length, and readFully blocks until exactly that
            // many bytes arrive.
            val buffer = ByteArray(fileLength)
            inputStream.readFully(buffer)
            inputStream.close()
            val out = DataOutputStream(FileOutputStream(outputFile))
            out.write(buffer)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            result = false

        } catch (e: IOException) {
            result = false

        }
        return result
    }


}
