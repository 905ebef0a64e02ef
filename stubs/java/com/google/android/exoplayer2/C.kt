// Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), not served by any registry here.
package com.google.android.exoplayer2

object C {
    const val TIME_END_OF_SOURCE = Long.MIN_VALUE
    const val TIME_UNSET = Long.MIN_VALUE + 1
}
