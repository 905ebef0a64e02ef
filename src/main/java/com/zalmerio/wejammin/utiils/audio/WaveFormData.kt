package com.zalmerio.wejammin.utiils.audio

/**
 * Waveform of a clip: samples taken sampleRate times a second over channels interleaved channels,
 * and the clip length in milliseconds.
 */
class WaveFormData(
    val sampleRate: Int,
    val channels: Int,
    val samples: ShortArray,
    val duration: Float
)
