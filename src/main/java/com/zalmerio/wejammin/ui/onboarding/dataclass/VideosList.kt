/*
 * Pairs a video Uri with the flag that the videos adapter reads to decide playback.
 */
package com.zalmerio.wejammin.ui.onboarding.dataclass

import android.net.Uri

data class VideosList(var videos: Uri?, var isPlaying : Boolean = false)
