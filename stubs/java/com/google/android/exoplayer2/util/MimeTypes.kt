// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served by any registry here.
package com.google.android.exoplayer2.util

object MimeTypes {
    const val AUDIO_WAV = "audio/wav"
}
