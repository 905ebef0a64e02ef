// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served by any registry here:
// no sound goes out (a device), but play/pause/seek/stop keep real state and the position runs on
// the main Looper's clock (SystemClock.uptimeMillis) up to the media's real duration, which
// `ffprobe` reads from the file (http(s) and content URIs are fetched to a temporary file first).
// Loading and the end of the media are posted to the main Looper, like the real player's events.
package com.google.android.exoplayer2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.InputStream
import java.net.URL

class SimpleExoPlayer private constructor(private val context: Context) : Player {

    class Builder(private val context: Context) {
        fun build() = SimpleExoPlayer(context.applicationContext)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = ArrayList<Player.Listener>()
    private var mediaItem: MediaItem? = null
    private var basePosition = 0L
    private var runningSince = -1L
    private val load = Runnable { loadMedia() }
    private val end = Runnable {
        basePosition = duration
        runningSince = -1
        setState(Player.STATE_ENDED)
    }

    override var playbackState = Player.STATE_IDLE
        private set
    override var duration = C.TIME_UNSET
        private set
    override var volume = 1f

    override var playWhenReady = false
        set(value) {
            if (field == value) return
            freeze()
            field = value
            resume()
            notifyListeners()
        }

    override val isPlaying get() = playWhenReady && playbackState == Player.STATE_READY

    override val currentPosition: Long
        get() = if (runningSince < 0) basePosition
        else minOf(basePosition + SystemClock.uptimeMillis() - runningSince, duration)

    // the whole media is read when it loads
    override val bufferedPosition get() = maxOf(duration, 0)

    override fun setMediaItem(mediaItem: MediaItem) {
        this.mediaItem = mediaItem
        freeze()
        basePosition = 0
        duration = C.TIME_UNSET
        if (playbackState != Player.STATE_IDLE) prepare()
    }

    override fun prepare() {
        if (mediaItem == null) return
        freeze()
        handler.removeCallbacks(load)
        setState(Player.STATE_BUFFERING)
        handler.post(load)
    }

    override fun play() {
        playWhenReady = true
    }

    override fun pause() {
        playWhenReady = false
    }

    override fun stop() {
        handler.removeCallbacks(load)
        freeze()
        setState(Player.STATE_IDLE)
    }

    override fun release() {
        stop()
        listeners.clear()
    }

    override fun seekTo(positionMs: Long) {
        freeze()
        basePosition = if (duration >= 0) positionMs.coerceIn(0, duration) else maxOf(positionMs, 0)
        if (playbackState == Player.STATE_ENDED) setState(Player.STATE_READY) else resume()
    }

    override fun addListener(listener: Player.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        listeners.remove(listener)
    }

    private fun loadMedia() {
        val item = mediaItem ?: return
        val length = try {
            probeDurationMs(item.uri ?: throw IllegalStateException("no uri"))
        } catch (e: Exception) {
            setState(Player.STATE_IDLE)
            return
        }
        val clipEnd = item.clipEndPositionMs
        duration = if (clipEnd == C.TIME_END_OF_SOURCE) length else minOf(length, maxOf(clipEnd, 0))
        basePosition = basePosition.coerceIn(0, duration)
        setState(Player.STATE_READY)
    }

    private fun probeDurationMs(uri: Uri): Long {
        val source: InputStream? = when (uri.scheme) {
            "http", "https" -> URL(uri.toString()).openStream()
            "content" -> context.contentResolver.openInputStream(uri)
            else -> null
        }
        val file = if (source == null) File(uri.path!!)
        else File.createTempFile("media", null, context.cacheDir).also { tmp ->
            source.use { input -> tmp.outputStream().use { input.copyTo(it) } }
        }
        try {
            val process = ProcessBuilder(
                "ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path
            ).redirectErrorStream(true).start()
            val out = process.inputStream.bufferedReader().readText().trim()
            if (process.waitFor() != 0) throw IllegalStateException(out)
            return (out.toDouble() * 1000).toLong()
        } finally {
            if (source != null) file.delete()
        }
    }

    private fun setState(state: Int) {
        if (state != Player.STATE_READY) freeze()
        val changed = state != playbackState
        playbackState = state
        resume()
        if (changed) notifyListeners()
    }

    /** Fixes the position where the clock stands and stops it. */
    private fun freeze() {
        basePosition = currentPosition
        runningSince = -1
        handler.removeCallbacks(end)
    }

    /** Starts the clock when the player is playing, and schedules the end of the media. */
    private fun resume() {
        if (!isPlaying || runningSince >= 0) return
        runningSince = SystemClock.uptimeMillis()
        handler.postDelayed(end, duration - basePosition)
    }

    private fun notifyListeners() {
        listeners.toList().forEach { it.onPlayerStateChanged(playWhenReady, playbackState) }
    }
}
