/*
 * Downloads a file over HTTPS with a bearer token read from PrefManager and streams it into
 * outputFile in chunks of bufferSize bytes. The result is an HTTP-style code: 401 when the server
 * rejects the token, 200 after the copy ends, and 404 for any I/O failure.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import com.zalmerio.wejammin.network.local.PrefManager

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.net.ssl.HttpsURLConnection

public class DownloadTrimmedFileTask(
    private val fileUrl: String,
    private val activity: CreateJamActivity,
    private val outputFile: File,
    private val bufferSize: Int
) {
    fun run(): Int {
        var result = 200
        try {
            val url = URL(fileUrl)
            // The cast means fileUrl must use the https scheme.
            val urlConnection = url.openConnection() as HttpsURLConnection
            urlConnection.setRequestProperty(
                "Authorization",
                "Bearer " + PrefManager(activity).token
            )
            urlConnection.requestMethod = "GET"
            // Reading responseCode sends the request. Only 401 is singled out; any other error
            // status falls through to inputStream, which throws for error statuses and so yields
            // 404.
            if (urlConnection.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                result = urlConnection.responseCode
            } else {
                outputFile.createNewFile()

                DataInputStream(urlConnection.inputStream).use { inputStream ->
                    DataOutputStream(FileOutputStream(outputFile)).use { out ->
                        val data = ByteArray(bufferSize)
                        var count: Int
                        while (inputStream.read(data).also { count = it } != -1) {
                            out.write(data, 0, count)
                        }
                    }
                }
                result = 200
            }


        } catch (e: FileNotFoundException) {
            result = 404
        } catch (e: IOException) {
            result = 404
        }
        return result
    }
}
