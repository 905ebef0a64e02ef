/*
 * Exercises AudioProcessing against real media built and checked by the ffmpeg and ffprobe
 * command-line tools, which must be on the PATH. One test generates a tone and a video, merges
 * them, and expects both streams in the result. The other turns raw PCM into WAV and reads the
 * header fields back in little-endian order.
 */
package com.zalmerio.wejammin.engine

import com.pro.engine.AudioProcessing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AudioProcessingTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Merges stderr into stdout and reads all output before waitFor, so a chatty process cannot
     * stall on a full pipe. A non-zero exit fails the test with that output as the message.
     */
    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        assertEquals(output, 0, process.waitFor())
        return output
    }

    @Test
    fun mergesWavAndVideoIntoMp4() {
        val wav = File(tmp.root, "voice.wav")
        val video = File(tmp.root, "clip.mp4")
        val out = File(tmp.root, "jam.mp4")
        // lavfi sources generate the inputs: two seconds of a 440 Hz sine, then two seconds of a
        // 160x120 test pattern at 10 fps encoded as mpeg4.
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", wav.path)
        run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=2", "-c:v", "mpeg4", video.path)

        // The merge reports through the listener, so the latch waits up to 60 s. error is set
        // before countDown, so it is visible once await returns.
        val done = CountDownLatch(1)
        var error: String? = null
        AudioProcessing.mergeWavToMp4(wav.path, video.path, out.path, object : AudioProcessing.ProgressListener {
            override fun publishProgress(progress: Int) {}
            override fun success() = done.countDown()
            override fun error(errorMsg: String?) {
                error = errorMsg ?: "failed"
                done.countDown()
            }
        })

        assertTrue(done.await(60, TimeUnit.SECONDS))
        assertNull(error)
        val streams = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.path)
        // ffprobe prints one codec_type line per stream, and blank lines are dropped.
        assertEquals(setOf("audio", "video"), streams.lines().filter { it.isNotBlank() }.toSet())
    }

    @Test
    fun wavHeaderDescribesThePcm() {
        val pcm = File(tmp.root, "take.pcm").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        val wav = File(tmp.root, "take.wav")
        AudioProcessing.PCMToWAV(pcm, wav, 2, 44100, 16)

        val bytes = wav.readBytes()
        val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        // 1044 is a 44-byte header plus the 1000 PCM bytes.
        assertEquals(1044, bytes.size)
        assertEquals("RIFF WAVEfmt data", String(bytes, 0, 4) + " " + String(bytes, 8, 8) + String(bytes, 36, 4))
        // RIFF size is 1044 - 8 = 1036. The fmt chunk is 16 bytes. Byte rate is 44100 × 2 channels
        // × 2 bytes = 176400. The data size is 1000.
        assertEquals(listOf(1036, 16, 44100, 176400, 1000), listOf(header.getInt(4), header.getInt(16), header.getInt(24), header.getInt(28), header.getInt(40)))
        // Format 1 is PCM, there are 2 channels, and block align is 2 × 16 / 8 = 4 bytes.
        assertEquals(listOf<Short>(1, 2, 4, 16), listOf(header.getShort(20), header.getShort(22), header.getShort(32), header.getShort(34)))
    }
}
