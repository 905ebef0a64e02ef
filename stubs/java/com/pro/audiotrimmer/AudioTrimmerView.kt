// Stand-in for the audio trimmer views (com.pro.audiotrimmer), not served by any registry here:
// the trimmer page, which shows layout_audio_trimmer (a sliding window over a waveform bar). The
// app's code calls none of its members.
package com.pro.audiotrimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class AudioTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_trimmer, this, true)
    }
}
