// Stand-in for CameraRecorder (com.daasuu.camerarecorder), not served by any registry here. The
// camera is a device: this records no picture, but on stop it leaves a real video file at the
// path, as long as the recording ran on the main Looper's clock, made by `ffmpeg -f lavfi -i
// color=...`. The listener hears each step in order, on the main Looper. A path it can't open
// is an error, and the recorder stays stopped.
package com.daasuu.camerarecorder

import android.app.Activity
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.IOException

enum class LensFacing { FRONT, BACK }

interface CameraRecordListener {
    fun onGetFlashSupport(flashSupport: Boolean)
    fun onRecordStart()
    fun onError(exception: Exception)
    fun onRecordComplete()
    fun onVideoFileReady()
    fun onCameraThreadFinish()
}

class CameraRecorderBuilder(activity: Activity?, glSurfaceView: GLSurfaceView?) {
    private var listener: CameraRecordListener? = null
    private var videoWidth = 720
    private var videoHeight = 1280
    private var lensFacing = LensFacing.FRONT
    private var mute = false

    fun cameraRecordListener(listener: CameraRecordListener) = apply { this.listener = listener }
    fun videoSize(width: Int, height: Int) = apply { videoWidth = width; videoHeight = height }
    fun cameraSize(width: Int, height: Int) = this
    fun lensFacing(lensFacing: LensFacing) = apply { this.lensFacing = lensFacing }
    fun mute(mute: Boolean) = apply { this.mute = mute }
    fun build() = CameraRecorder(listener, videoWidth, videoHeight, lensFacing, mute)
}

class CameraRecorder internal constructor(
    private val listener: CameraRecordListener?,
    private val videoWidth: Int,
    private val videoHeight: Int,
    lensFacing: LensFacing,
    private val mute: Boolean,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var path: String? = null
    private var startedAt = 0L

    init {
        handler.post { listener?.onGetFlashSupport(lensFacing == LensFacing.BACK) }
    }

    fun start(filePath: String) {
        if (path != null) return
        try {
            File(filePath).createNewFile() // the recorder opens its output file first
        } catch (e: IOException) {
            handler.post { listener?.onError(e) }
            return
        }
        path = filePath
        startedAt = SystemClock.uptimeMillis()
        handler.post { listener?.onRecordStart() }
    }

    fun stop() {
        val file = path ?: return
        path = null
        val seconds = maxOf(SystemClock.uptimeMillis() - startedAt, 100) / 1000.0
        val args = mutableListOf(
            "ffmpeg", "-y", "-v", "error", "-f", "lavfi",
            "-i", "color=c=black:s=${videoWidth}x$videoHeight:r=30:d=$seconds"
        )
        if (!mute) args += listOf("-f", "lavfi", "-i", "anullsrc=r=44100:cl=mono", "-shortest")
        args += listOf("-pix_fmt", "yuv420p", file)
        try {
            val process = ProcessBuilder(args).redirectErrorStream(true).start()
            val log = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException(log)
        } catch (e: Exception) {
            handler.post { listener?.onError(e) }
            return
        }
        handler.post {
            listener?.onRecordComplete()
            listener?.onVideoFileReady()
        }
    }

    fun release() {
        stop()
        handler.post { listener?.onCameraThreadFinish() }
    }
}
