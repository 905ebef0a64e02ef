package com.zalmerio.wejammin.ui.videoPlayer

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * One ExoPlayer for a video. The listener hears every state change, the duration once the media
 * is first ready, and the position every PROGRESS_MS while it plays. Times are in ms.
 */
class VideoPlayer(activity: Activity) {

    interface OnProgressUpdateListener {
        fun onPlayerStateChanged(playbackState: Int)
        fun onProgressUpdate(currentPosition: Long, duration: Long, bufferedPosition: Long)
        fun onFirstTimeUpdate(duration: Long, currentPosition: Long)
    }

    private val player = SimpleExoPlayer.Builder(activity).build()
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnProgressUpdateListener? = null
    private var firstTimeUpdated = false
    private val progress = object : Runnable {
        override fun run() {
            listener?.onProgressUpdate(player.currentPosition, player.duration, player.bufferedPosition)
            if (player.isPlaying) handler.postDelayed(this, PROGRESS_MS)
        }
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                listener?.onPlayerStateChanged(playbackState)
                if (playbackState == Player.STATE_READY && !firstTimeUpdated) {
                    firstTimeUpdated = true
                    listener?.onFirstTimeUpdate(player.duration, player.currentPosition)
                }
                handler.removeCallbacks(progress)
                if (player.isPlaying) handler.post(progress)
            }
        })
    }

    fun initMediaSource(context: Context, uri: Uri) {
        firstTimeUpdated = false
        player.setMediaItem(MediaItem.Builder().setUri(uri).build())
        player.prepare()
    }

    fun getPlayer(): SimpleExoPlayer = player

    fun setUpdateListener(listener: OnProgressUpdateListener) {
        this.listener = listener
    }

    fun mute() {
        player.volume = 0f
    }

    fun play() = player.play()

    fun pause() = player.pause()

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    fun stop() = player.stop()

    fun release() {
        handler.removeCallbacks(progress)
        player.release()
    }

    val isPlaying: Boolean
        @JvmName("playing") get() = player.isPlaying

    fun isPlaying() = player.isPlaying

    fun currentTime() = player.currentPosition

    private companion object {
        const val PROGRESS_MS = 500L
    }
}
