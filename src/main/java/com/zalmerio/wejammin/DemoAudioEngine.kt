/*
 * Keeps an index-addressed list of tracks and a playback clock, both guarded by the engine's own
 * lock, and reports to two listeners through a main-thread Handler. readWav, with pcm decoding on
 * demand, supplies the length used when a track is added and the samples that render resamples and
 * filters during an offline mix. The play position is basePositionMs plus the uptime since
 * playingSince, and progress polls it every TICK_MS until the end of the mix. Recording needs
 * setRecordFile first: startRecord writes a placeholder header, captureTick appends samples, and
 * finishRecording patches in the real size. Removing or sorting tracks shifts the indices that
 * later edits use.
 */
package com.zalmerio.wejammin

import android.content.Context
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The studio's multi-track engine. Tracks are 16-bit PCM WAV files placed at an offset (ms) with a
 * gain and filters (0 output gain, 1 reverb, 2 equaliser, 3 echo); other formats (the mp3 beats) are
 * decoded once by FFmpegKit to a WAV kept beside them. The play position runs on the
 * main Looper's clock over the mix's length; no sound is played (the speaker is a device).
 * offlineProcessing mixes every track into one WAV; recording writes a mono WAV from the
 * microphone, or silence where it can't be read. The position is set in seconds and read in ms.
 */
class DemoAudioEngine {

    /**
     * fileProgress receives the position in sample frames at the engine's rate, not in
     * milliseconds.
     */
    interface Listener {
        fun filePlaybackFinished()
        fun fileProgress(curSamples: Double)
        fun onEngineError(message: String?)
    }

    /**
     * Every callback arrives on the main thread. onRecordingSamples carries the peak of the latest
     * chunk, scaled to 0..1.
     */
    interface RecordingListener {
        fun onRecordingStarted()
        fun onRecordingStopped()
        fun onRecordingError(message: String?)
        fun onRecordingSamples(amplitude: Double)
    }

    /**
     * path is the file actually read, which for a non-WAV source is its decoded copy. One frame
     * holds one 16-bit sample per channel.
     */
    private class Wav(val path: String, val rate: Int, val channels: Int, val dataOffset: Long, val frames: Long)

    /**
     * sourceEndMs > 0 cuts the track at that point in the source. For example, a 10000 ms file
     * with a sourceEnd of 4000 occupies offset to offset+4000.
     */
    private class Track(val path: String, val durationMs: Double, var offsetMs: Long, var sourceEndMs: Long) {
        var gain = 1f
        val filters = HashSet<Int>()
        /**
         * Effects reads these settings by filter: 1 reverb [mix, room], 2 equaliser [low, mid,
         * high dB], 3 echo [mix, decay].
         */
        val params = hashMapOf(1 to floatArrayOf(0.3f, 0.5f), 2 to floatArrayOf(0f, 0f, 0f), 3 to floatArrayOf(0.3f, 0.4f))
        val lengthMs get() = if (sourceEndMs > 0) min(sourceEndMs.toDouble(), durationMs) else durationMs
        val endMs get() = offsetMs + lengthMs
    }

    private val handler = Handler(Looper.getMainLooper())
    private val tracks = ArrayList<Track>()
    private var listener: Listener? = null
    private var recordListener: RecordingListener? = null
    private var sampleRate = 44100
    private var basePositionMs = 0.0
    /**
     * A value of -1 means paused. While playing, it holds the uptime at which the clock started
     * counting from basePositionMs.
     */
    private var playingSince = -1L
    private val tick = Runnable { progress() }

    private var recordPath: String? = null
    private var recordFile: RandomAccessFile? = null
    private var recorder: AudioRecord? = null
    private var recordSince = 0L
    private var recordedFrames = 0L
    private val recordTick = Runnable { captureTick() }

    @Volatile
    var isRecording = false
        private set

    val durationInMilli: Double
        /**
         * This is 0.0 with no tracks, so seeks clamp to 0 and play() finishes on its first tick.
         */
        @Synchronized get() = tracks.maxOfOrNull { it.endMs } ?: 0.0

    var currentPosition: Double
        @Synchronized get() = positionMs()
        /**
         * The setter is renamed on the JVM so that setCurrentPosition below can exist without a
         * signature clash. Resetting playingSince while playing makes the elapsed time count from
         * the new position; for example, a seek to 3.0 s during playback gives 3000 ms plus
         * whatever elapses afterwards.
         */
        @Synchronized @JvmName("seekSeconds") set(seconds) {
            basePositionMs = (seconds * 1000).coerceIn(0.0, durationInMilli)
            if (playingSince >= 0) playingSince = SystemClock.uptimeMillis()
        }

    fun setCurrentPosition(seconds: Double) {
        currentPosition = seconds
    }

    fun setupAudioEngine(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The property is a string and may be absent; a null or non-numeric value keeps the
        // current rate.
        audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.toIntOrNull()?.let { sampleRate = it }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setRecordListener(listener: RecordingListener) {
        recordListener = listener
    }

    fun initialize(sampleRate: Double) {
        // Zero or negative rates are ignored, and fractions are truncated, so 44100.9 becomes
        // 44100.
        if (sampleRate > 0) this.sampleRate = sampleRate.toInt()
    }

    @Synchronized
    fun cleanup(cleanTrack: Boolean) {
        stop()
        if (cleanTrack) tracks.clear()
    }

    @Synchronized
    fun play() {
        // Without this guard, a second play() would post another tick loop and reset the start
        // time.
        if (playingSince >= 0) return
        playingSince = SystemClock.uptimeMillis()
        handler.post(tick)
    }

    @Synchronized
    fun pause() {
        // The position must be captured before playingSince is cleared, because positionMs reads
        // it to add the elapsed time.
        basePositionMs = positionMs()
        playingSince = -1
        handler.removeCallbacks(tick)
    }

    @Synchronized
    fun stop() {
        pause()
        basePositionMs = 0.0
    }

    fun startPlayerwithTransient(path: String, positionMs: Int) {
        // The int milliseconds become seconds for the setter, so 2500 seeks to 2.5 s.
        currentPosition = positionMs / 1000.0
        play()
    }

    fun pauseWithTransient(seconds: Double) {
        // Pausing first means the seek below runs with the clock stopped and leaves playingSince
        // at -1.
        pause()
        currentPosition = seconds
    }

    fun playSampleVoice() {
        currentPosition = 0.0
        play()
    }

    private fun positionMs() = if (playingSince < 0) basePositionMs
    else min(basePositionMs + SystemClock.uptimeMillis() - playingSince, durationInMilli)

    private fun progress() {
        val position: Double
        val ended: Boolean
        synchronized(this) {
            if (playingSince < 0) return
            position = positionMs()
            ended = position >= durationInMilli
            // At the end, the position freezes there and no tick is reposted. A later play()
            // without a seek finishes on its first tick.
            if (ended) {
                basePositionMs = position
                playingSince = -1
            } else handler.postDelayed(tick, TICK_MS)
        }
        // Listeners run after the lock is released. The value is ms × rate / 1000; for example,
        // 1500 ms at 44100 Hz reports 66150.0.
        listener?.fileProgress(position * sampleRate / 1000)
        if (ended) listener?.filePlaybackFinished()
    }

    @Synchronized
    fun addTrackToPlayer(path: String, trackOffset: Long, sourceEnd: Long, trackType: Int) {
        try {
            // For a non-WAV source this may first run an FFmpegKit decode. On failure the track is
            // not added, and the error reaches the listener on the main thread.
            val wav = readWav(path)
            // For example, 441000 frames at 44100 Hz gives 10000.0 ms.
            tracks.add(Track(path, wav.frames * 1000.0 / wav.rate, trackOffset, sourceEnd))
        } catch (e: IOException) {
            engineError(e.message)
        }
    }

    @Synchronized
    fun updateTrack(trackIndex: Int, trackOffset: Long, sourceEnd: Long) {
        tracks.getOrNull(trackIndex)?.apply {
            offsetMs = trackOffset
            sourceEndMs = sourceEnd
        }
    }

    @Synchronized
    fun removeTrack(position: Int, trackIndex: Int) {
        // A valid trackIndex wins; otherwise position is tried. For example, with three tracks
        // removeTrack(1, 5) removes index 1, and if both are out of range nothing happens.
        val index = if (trackIndex in tracks.indices) trackIndex else position
        if (index in tracks.indices) tracks.removeAt(index)
    }

    @Synchronized
    fun sortTracks() {
        // sortBy is stable, so tracks with equal offsets keep their order. Indices that callers
        // hold from before no longer match.
        tracks.sortBy { it.offsetMs }
    }

    @Synchronized
    fun enableFilter(trackIndex: Int, filterId: Int) {
        // Duplicates change nothing. Only ids 1, 2 and 3 affect rendering, and gain applies
        // whatever the set holds.
        tracks.getOrNull(trackIndex)?.filters?.add(filterId)
    }

    @Synchronized
    fun disableAllFilters(trackIndex: Int) {
        tracks.getOrNull(trackIndex)?.filters?.clear()
    }

    @Synchronized
    fun changeFilterParam(trackIndex: Int, filterId: Int, key: Int, effectName: String, value: Float) {
        val track = tracks.getOrNull(trackIndex) ?: return
        // Id 0 is the output gain and ignores key. For ids 1 to 3, key indexes that filter's
        // params; for example, (2, 1, …, 6f) raises the 1000 Hz band by 6 dB. Unknown ids or keys
        // change nothing.
        if (filterId == 0) track.gain = value
        else track.params[filterId]?.let { if (key in it.indices) it[key] = value }
    }

    @Synchronized
    fun setDefaultGain(trackIndex: Int) {
        tracks.getOrNull(trackIndex)?.gain = 1f
    }

    @Synchronized
    fun getCurrentGain(trackIndex: Int): Float = tracks.getOrNull(trackIndex)?.gain ?: 1f

    fun getSampleRateWav(path: String?): Double = try {
        // A null path is reported like a read failure: the error is posted and 0.0 is returned.
        readWav(path ?: throw IOException("No file")).rate.toDouble()
    } catch (e: IOException) {
        engineError(e.message)
        0.0
    }

    /** The WAV's length in ms. */
    fun getTotalTimeWav(path: String): Float = try {
        readWav(path).let { it.frames * 1000f / it.rate }
    } catch (e: IOException) {
        engineError(e.message)
        0f
    }

    /** Mixes every track with its offset, gain and filters into a stereo 16-bit WAV at outPath. */
    fun offlineProcessing(outPath: String) {
        // Only the list is copied under the lock; rendering then runs without holding it.
        val mix = synchronized(this) { tracks.toList() }
        val rate = sampleRate
        try {
            // For example, a latest track end of 10000 ms at 44100 Hz gives 441000 frames, which
            // is 882000 interleaved left/right floats. With no tracks, only a header is written.
            val frames = (mix.maxOfOrNull { it.endMs } ?: 0.0).times(rate / 1000.0).toInt()
            val out = FloatArray(frames * 2)
            // Tracks are summed into one buffer, and all of them are rendered before outPath is
            // opened, so a failing track leaves the file untouched.
            for (track in mix) render(track, rate, out)
            FileOutputStream(outPath).use { file ->
                file.write(wavHeader(rate, 2, out.size * 2L))
                val bytes = ByteBuffer.allocate(out.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                // Sums beyond full scale are clipped to ±1 before being scaled to 16 bits.
                for (sample in out) bytes.putShort((sample.coerceIn(-1f, 1f) * Short.MAX_VALUE).toInt().toShort())
                file.write(bytes.array())
            }
        } catch (e: IOException) {
            engineError(e.message)
        }
    }

    private fun render(track: Track, rate: Int, out: FloatArray) {
        val wav = readWav(track.path)
        val pcm = ShortArray((wav.frames * wav.channels).toInt())
        RandomAccessFile(wav.path, "r").use { file ->
            val bytes = ByteArray(pcm.size * 2)
            file.seek(wav.dataOffset)
            file.readFully(bytes)
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(pcm)
        }
        // For example, an offset of 2000 ms at 44100 Hz starts at output frame 88200.
        val start = (track.offsetMs * rate / 1000.0).toInt()
        // This is also limited by the space left in out, so a track never writes past the end of
        // the mix.
        val frames = min((track.lengthMs * rate / 1000).toInt(), out.size / 2 - start)
        // Each output channel gets its own chain, so delay lines and filter history never mix left
        // and right.
        val effects = Array(2) { Effects(track, rate) }
        // This is the number of source frames per output frame, used for linear interpolation. For
        // example, a 48000 Hz source into 44100 gives about 1.088, so output frame 10 reads 88% of
        // the way from source frame 10 to 11.
        val step = wav.rate.toDouble() / rate
        for (i in 0 until frames) {
            val position = i * step
            val j = position.toInt()
            // The loop stops early when the source runs out before the track's length in output
            // frames.
            if (j >= wav.frames) break
            val k = min(j + 1, wav.frames.toInt() - 1)
            val fraction = (position - j).toFloat()
            for (c in 0..1) {
                // A mono source feeds both channels; a source with more channels contributes only
                // its first two.
                val channel = min(c, wav.channels - 1)
                val x = (pcm[j * wav.channels + channel] * (1 - fraction) + pcm[k * wav.channels + channel] * fraction) / 32768f
                out[(start + i) * 2 + c] += effects[c].process(x) * track.gain
            }
        }
    }

    /** One channel's filter chain: equaliser, echo (feedback delay), reverb (parallel combs). */
    private class Effects(track: Track, rate: Int) {
        /**
         * Builds a low shelf at 250 Hz, a peak at 1000 Hz and a high shelf at 4000 Hz, with gains
         * read once here.
         */
        private val eq = track.params[2]!!.takeIf { 2 in track.filters }
            ?.let { listOf(Biquad(0, 250.0, it[0], rate), Biquad(1, 1000.0, it[1], rate), Biquad(2, 4000.0, it[2], rate)) }
            ?: emptyList()
        private val echo = track.params[3]!!.takeIf { 3 in track.filters }
        /**
         * The delay is ECHO_MS long, for example 11025 samples at 44100 Hz.
         */
        private val echoLine = FloatArray(if (echo == null) 0 else rate * ECHO_MS / 1000)
        private val reverb = track.params[1]!!.takeIf { 1 in track.filters }
        /**
         * At 44100 Hz the lengths are 1309, 1636, 1812 and 1927 samples.
         */
        private val combs = if (reverb == null) emptyList() else COMB_MS.map { FloatArray((it * rate / 1000).toInt()) }
        /**
         * One running sample counter indexes every delay line, modulo that line's own length.
         */
        private var n = 0

        fun process(input: Float): Float {
            var x = input
            for (filter in eq) x = filter.process(x)
            echo?.let { (mix, decay) ->
                val i = n % echoLine.size
                val delayed = echoLine[i]
                echoLine[i] = x + delayed * decay
                x += delayed * mix
            }
            reverb?.let { (mix, room) ->
                var wet = 0f
                for (comb in combs) {
                    val i = n % comb.size
                    wet += comb[i]
                    // Feedback runs from 0.7 at room 0 to 0.98 at room 1, and is 0.84 at the
                    // default 0.5.
                    comb[i] = x + comb[i] * (0.7f + 0.28f * room)
                }
                // The dry signal and the combs' average are crossfaded by mix; for example, 0.3
                // keeps 70% of the dry signal.
                x = x * (1 - mix) + wet / combs.size * mix
            }
            n++
            return x
        }
    }

    /** A low shelf (0), peak (1) or high shelf (2) of gainDb at freq. */
    private class Biquad(type: Int, freq: Double, gainDb: Float, rate: Int) {
        private val c: DoubleArray
        private var x1 = 0.0
        private var x2 = 0.0
        private var y1 = 0.0
        private var y2 = 0.0

        init {
            // This is the square root of the linear gain; for example, 6 dB gives about 1.41.
            val a = 10.0.pow(gainDb / 40.0)
            // For example, 1000 Hz at 44100 Hz is about 0.1425 rad. alpha below uses Q ≈ 0.7071.
            val w = 2 * PI * freq / rate
            val cw = cos(w)
            val alpha = sin(w) / (2 * 0.7071)
            val s = 2 * sqrt(a) * alpha
            // k holds b0, b1, b2, a0, a1, a2. At 0 dB, a is 1 and each numerator coefficient
            // equals its denominator one, so the band passes the signal unchanged.
            val k = when (type) {
                0 -> doubleArrayOf(a * (a + 1 - (a - 1) * cw + s), 2 * a * (a - 1 - (a + 1) * cw), a * (a + 1 - (a - 1) * cw - s),
                    a + 1 + (a - 1) * cw + s, -2 * (a - 1 + (a + 1) * cw), a + 1 + (a - 1) * cw - s)
                1 -> doubleArrayOf(1 + alpha * a, -2 * cw, 1 - alpha * a, 1 + alpha / a, -2 * cw, 1 - alpha / a)
                else -> doubleArrayOf(a * (a + 1 + (a - 1) * cw + s), -2 * a * (a - 1 + (a + 1) * cw), a * (a + 1 + (a - 1) * cw - s),
                    a + 1 - (a - 1) * cw + s, 2 * (a - 1 - (a + 1) * cw), a + 1 - (a - 1) * cw - s)
            }
            // Every coefficient is divided by a0, which is then dropped: c holds b0, b1, b2, a1
            // and a2, each over a0.
            c = DoubleArray(5) { k[if (it < 3) it else it + 1] / k[3] }
        }

        fun process(x: Float): Float {
            val y = c[0] * x + c[1] * x1 + c[2] * x2 - c[3] * y1 - c[4] * y2
            x2 = x1
            x1 = x.toDouble()
            y2 = y1
            y1 = y
            return y.toFloat()
        }
    }

    fun setRecordFile(path: String) {
        recordPath = path
    }

    fun startRecord() {
        val error = synchronized(this) {
            // Returning here also skips the callbacks, so a second start while recording reports
            // nothing.
            if (isRecording) return
            try {
                recordFile = RandomAccessFile(recordPath ?: throw IOException("No record file"), "rw").apply {
                    // The file is truncated and given a header with data size 0, which
                    // finishRecording later overwrites.
                    setLength(0)
                    write(wavHeader(sampleRate, 1, 0))
                }
                recorder = try {
                    // The buffer holds sampleRate × 2 bytes, which is one second of mono 16-bit
                    // audio.
                    AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, sampleRate * 2).let { record ->
                            try {
                                /**
                                 * An uninitialised record, or one whose start throws, is released
                                 * and left null, and capture then writes silence instead.
                                 */
                                record.takeIf { it.state == AudioRecord.STATE_INITIALIZED }?.apply { startRecording() }
                                    ?: run { record.release(); null }
                            } catch (e: Exception) {
                                record.release()
                                null
                            }
                        }
                } catch (e: Exception) {
                    null
                }
                // From here on, the clock rather than the microphone decides how many frames are
                // due.
                recordSince = SystemClock.uptimeMillis()
                recordedFrames = 0
                isRecording = true
                null
            } catch (e: IOException) {
                // Only a file failure counts as an error here, and isRecording stays false.
                e.message ?: "Can't write $recordPath"
            }
        }
        // The first capture follows TICK_MS after onRecordingStarted.
        handler.post {
            if (error != null) recordListener?.onRecordingError(error)
            else {
                recordListener?.onRecordingStarted()
                handler.postDelayed(recordTick, TICK_MS)
            }
        }
    }

    fun stopRecord() {
        val error = synchronized(this) {
            // Stopping when not recording returns without any callback.
            if (!isRecording) return
            finishRecording()
        }
        handler.post {
            if (error != null) recordListener?.onRecordingError(error) else recordListener?.onRecordingStopped()
        }
    }

    private fun captureTick() {
        val amplitude = try {
            // A stop between ticks ends the loop here without reposting.
            synchronized(this) { if (isRecording) capture() else return }
        } catch (e: IOException) {
            synchronized(this) { finishRecording() }
            recordListener?.onRecordingError(e.message)
            return
        }
        recordListener?.onRecordingSamples(amplitude)
        handler.postDelayed(recordTick, TICK_MS)
    }

    /**
     * Writes what the clock says was recorded since the start: the microphone's samples, or
     * silence where it can't be read. Returns the peak amplitude (0..1).
     */
    private fun capture(): Double {
        // For example, 250 ms at 44100 Hz makes 11025 frames owed in total; with 8820 already
        // written, 2205 are due.
        val due = ((SystemClock.uptimeMillis() - recordSince) * sampleRate / 1000 - recordedFrames).toInt()
        if (due <= 0) return 0.0
        val samples = ShortArray(due)
        // The read is non-blocking, so it may return fewer frames than are due, and the rest stays
        // due for the next tick. With no recorder, the result is -1.
        val read = recorder?.read(samples, 0, due, AudioRecord.READ_NON_BLOCKING) ?: -1
        // A negative result writes due zeros, which keeps the file's length in step with the
        // clock.
        val count = if (read < 0) due else read
        val bytes = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN)
        var peak = 0
        for (i in 0 until count) {
            bytes.putShort(samples[i])
            peak = max(peak, abs(samples[i].toInt()))
        }
        recordFile!!.write(bytes.array())
        recordedFrames += count
        // For example, a peak of 16384 reports 0.5.
        return peak / 32768.0
    }

    /** Stops the recorder and completes the WAV header; returns an error message or null. */
    private fun finishRecording(): String? {
        // The flag is cleared first so that a queued tick stops at its isRecording check.
        isRecording = false
        handler.removeCallbacks(recordTick)
        return try {
            // Writes the frames owed up to now before the data size is fixed.
            capture()
            recordFile!!.run {
                seek(0)
                write(wavHeader(sampleRate, 1, recordedFrames * 2))
            }
            null
        } catch (e: IOException) {
            e.message
        } finally {
            // This runs even when writing failed, so the recorder and the file are released either
            // way.
            recorder?.run {
                stop()
                release()
            }
            recorder = null
            recordFile?.close()
            recordFile = null
        }
    }

    private fun engineError(message: String?) {
        // Posting makes onEngineError reach the listener on the main thread, whichever thread hit
        // the error.
        handler.post { listener?.onEngineError(message) }
    }

    /**
     * Writes a 44-byte PCM header. The byte rate is rate × channels × 2 and the block align is
     * channels × 2; for example, 44100 Hz stereo gives 176400 and 4.
     */
    private fun wavHeader(rate: Int, channels: Int, dataBytes: Long): ByteArray =
        ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            putInt((36 + dataBytes).toInt())
            put("WAVEfmt ".toByteArray())
            putInt(16)
            putShort(1)
            putShort(channels.toShort())
            putInt(rate)
            putInt(rate * channels * 2)
            putShort((channels * 2).toShort())
            putShort(16)
            put("data".toByteArray())
            putInt(dataBytes.toInt())
        }.array()

    /** Reads a 16-bit PCM WAV's format and where its samples are; a data size of 0 (a recording
     * not yet finished) or past the end of the file means "up to the end of the file". */
    private fun readWav(source: String): Wav = pcm(source).let { path ->
        RandomAccessFile(path, "r").use { file ->
            val chunk = ByteArray(12)
            file.readFully(chunk)
            if (String(chunk, 0, 4) != "RIFF" || String(chunk, 8, 4) != "WAVE") throw IOException("Not a WAV file: $path")
            var rate = 0
            var channels = 0
            while (file.filePointer + 8 <= file.length()) {
                file.readFully(chunk, 0, 8)
                val id = String(chunk, 0, 4)
                // Chunk sizes are unsigned 32-bit values, widened to Long and masked.
                val size = ByteBuffer.wrap(chunk, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xffffffffL
                // Chunks are padded to an even length, so an odd size skips one extra byte.
                val next = file.filePointer + size + (size and 1)
                if (id == "fmt ") {
                    val format = ByteArray(16)
                    file.readFully(format)
                    val fmt = ByteBuffer.wrap(format).order(ByteOrder.LITTLE_ENDIAN)
                    val tag = fmt.short.toInt()
                    channels = fmt.short.toInt()
                    rate = fmt.int
                    // Byte 14 of the format block holds the bits per sample.
                    if ((tag != 1 && tag != 0xFFFE) || fmt.getShort(14).toInt() != 16) throw IOException("Not 16-bit PCM: $path")
                } else if (id == "data") {
                    if (rate <= 0 || channels <= 0) throw IOException("No format before the data: $path")
                    val available = file.length() - file.filePointer
                    val bytes = if (size == 0L || size > available) available else size
                    // For example, 1764000 stereo bytes give 441000 frames; a trailing partial
                    // frame is dropped.
                    return@use Wav(path, rate, channels, file.filePointer, bytes / (2 * channels))
                }
                file.seek(next)
            }
            throw IOException("No data in $path")
        }
    }

    /** The file itself when it is a WAV, otherwise its 16-bit PCM decoding. */
    private fun pcm(path: String): String {
        val head = ByteArray(4)
        // A file shorter than four bytes is not read here and is handled as non-WAV.
        RandomAccessFile(path, "r").use { if (it.length() >= 4) it.readFully(head) }
        if (String(head) == "RIFF") return path
        val decoded = File("$path.pcm.wav")
        // java.io.File reports 0 for a missing file, so the first call decodes. A source newer
        // than its copy is decoded again.
        if (decoded.lastModified() < File(path).lastModified()) {
            // -y overwrites the previous copy, and the output is 16-bit little-endian PCM.
            val session = FFmpegKit.executeWithArguments(arrayOf("-y", "-v", "error", "-i", path, "-c:a", "pcm_s16le", decoded.path))
            if (!session.returnCode.isValueSuccess) throw IOException("Can't decode $path")
        }
        return decoded.path
    }

    private companion object {
        /**
         * Both the playback tick and the recording poll run at this interval.
         */
        const val TICK_MS = 100L
        const val ECHO_MS = 250
        val COMB_MS = listOf(29.7, 37.1, 41.1, 43.7)
    }
}
