// Stand-in for ExoPlayer 2's StyledPlayerView (com.google.android.exoplayer2.ui), not served by
// any registry here: the view that holds the player (no picture is decoded; video output is a device).
package com.google.android.exoplayer2.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class StyledPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    var player: Player? = null
}
