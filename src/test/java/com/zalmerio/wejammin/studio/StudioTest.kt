package com.zalmerio.wejammin.studio

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.zalmerio.wejammin.DemoAudioEngine
import com.zalmerio.wejammin.R
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.TestHost.idle
import com.zalmerio.wejammin.network.local.PrefManager
import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.network.local.room.draft.DraftDatabase
import com.zalmerio.wejammin.network.local.room.upload.UploadDatabase
import com.zalmerio.wejammin.profile.ProfileTest
import com.zalmerio.wejammin.splash.view.SplashActivity
import com.zalmerio.wejammin.ui.beats.adapter.BeatsAdapter
import com.zalmerio.wejammin.ui.beats.ui.BeatsDialogFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.CreateJamActivity
import com.zalmerio.wejammin.ui.multilayerStudio.view.FiltersDialogFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.PublishJamFragment
import com.zalmerio.wejammin.ui.profile.adapter.JamAdapter
import com.zalmerio.wejammin.ui.profile.view.JamsFragment
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.utiils.CustomSeekBar
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StudioTest {
    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    private fun until(what: String, seconds: Int = 30, condition: () -> Boolean) = TestHost.until(what, seconds, condition)

    private lateinit var studioIntent: Intent

    private fun openStudio(jamId: String = "avastone"): Pair<BottomNavigationActivity, CreateJamActivity> {
        StartTest.signIn(jamId, "Ava Stone")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, StartTest.nextStarted()).setup().get()
        home.findViewById<View>(R.id.create).performClick()
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        studioIntent = StartTest.nextStarted()
        val studio = Robolectric.buildActivity(CreateJamActivity::class.java, studioIntent).setup().get()
        // the beat plays once loaded; Record then stops it, and the take starts with the beat's start
        until("the beat playing") { studio.isplaying }
        return home to studio
    }

    /** The beat layer as the studio loads it, then a take started on the GIF tab (or [tab]) after the countdown. */
    private fun startTake(studio: CreateJamActivity, tab: Int = R.id.item2) {
        until("the beat layer") { studio.list.size >= 1 && studio.list[0].state == "Recorded" }
        studio.findViewById<View>(tab).performClick()
        idle()
        val record = studio.findViewById<View>(R.id.record)
        record.performClick()
        // the countdown, task by task on the main clock, which then stands while the take starts on other threads
        until("the countdown") { record.visibility != View.VISIBLE || shadowOf(Looper.getMainLooper()).runToNextTask().let { false } }
        until("the take") { studio.audioFunction.isRecording }
    }

    /** A sung layer of about 5 s recorded over the beat, then previewed: the studio's layer [layers]. */
    private fun recordLayer(studio: CreateJamActivity, tab: Int = R.id.item2, layers: Int = 2) {
        startTake(studio, tab)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        studio.findViewById<View>(R.id.stopRecord).performClick()
        until("the preview of the sung layer") { studio.list.size == layers && studio.binding.preview == true }
    }

    /** The engine's tracks, as the mix reads them: their files. */
    private fun mixed(studio: CreateJamActivity): List<String> =
        (DemoAudioEngine::class.java.getDeclaredField("tracks").apply { isAccessible = true }.get(studio.audioFunction) as List<*>)
            .map { track -> track!!.javaClass.getDeclaredField("path").apply { isAccessible = true }.get(track) as String }

    /** Save: the mix put over the layer's video, the publish screen open on it; the video's streams (sorted) and length. */
    private fun save(studio: CreateJamActivity): List<String> {
        studio.findViewById<View>(R.id.save).performClick()
        until("the publish screen", 60) { studio.supportFragmentManager.findFragmentByTag("publishJamFragment") != null }
        val lines = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,width,height:format=duration", "-of", "csv=p=0",
            studio.videoFinalPath).start().inputStream.bufferedReader().readLines()
        return lines.dropLast(1).map { it.trimEnd(',') }.sorted() + lines.last()
    }

    private fun touch(view: View, fraction: Float) {
        val x = view.width * fraction
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
    }

    private fun sheet(studio: CreateJamActivity, button: Int, tag: String): View {
        studio.findViewById<View>(button).performClick()
        idle()
        return studio.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** "+" opens the studio on a random beat's 60 s cut; a layer is sung, shaped and saved to a video. */
    @Test
    fun createJam() {
        val (_, studio) = openStudio()
        recordLayer(studio)
        assertEquals(60000L, studio.list[0].totalMs)
        assertTrue(File(studio.list[1].path).length() > 44 && studio.list[1].totalMs > 0)

        // voice fx: the user taps the "Hall" preset, the carousel centres it and the layer takes it
        val presets = sheet(studio, R.id.voicefx, "filterfrag").findViewById<RecyclerView>(R.id.filters_preset)
        val fx = studio.supportFragmentManager.findFragmentByTag("filterfrag") as FiltersDialogFragment
        val hall = fx.modelArrayList.indexOfFirst { it.name == "Hall" }
        presets.findViewHolderForAdapterPosition(hall)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(hall, studio.list[1].selectedFilterIndex)

        // mixer: the vocal row's volume dragged to a quarter (0..2 -> 0.5)
        val rows = sheet(studio, R.id.mixer, "mixerfrag").findViewById<RecyclerView>(R.id.customFilters)
        val volume = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CustomSeekBar>(R.id.bar)
        touch(volume, 0.25f)
        assertEquals(volume.getValue(), studio.audioFunction.getCurrentGain(studio.list[1].trackIndex))
        assertTrue(volume.getValue() < 1f)
        assertEquals(1f, studio.audioFunction.getCurrentGain(studio.list[0].trackIndex))

        // time shift: the slider dragged to three quarters (+50 ms) delays the sung layer
        touch(sheet(studio, R.id.imgTimeShift, "timeshiftfrag").findViewById<View>(R.id.slider).findViewById(R.id.bar), 0.75f)
        assertEquals(listOf(0L, 50L), studio.list.map { it.trackOffset })

        // save: the mix is put over the GIF's video and the publish screen opens on it, as a public jam
        val probe = save(studio)
        assertEquals(listOf("audio", "video,120,90"), probe.take(2))
        assertEquals(60.0, probe[2].toDouble(), 0.5)
        val publish = studio.supportFragmentManager.findFragmentByTag("publishJamFragment") as PublishJamFragment
        studio.findViewById<View>(R.id.swPrivate).performClick()
        assertEquals("Private", publish.privateOrPublic)
    }

    /** A take on the camera tab, where the studio opens, is saved with the camera's video and the voice over the beat. */
    @Test
    fun cameraTakeRightAwayKeepsTheCameraVideo() {
        val (_, studio) = openStudio()
        recordLayer(studio, R.id.item1)
        assertTrue(studio.list[1].totalMs > 0)
        assertEquals(listOf("audio", "video,576,1024"), save(studio).take(2))
    }

    /** Back on the camera tab after a look at the GIF tab, the take keeps the camera's video, not the GIF's. */
    @Test
    fun cameraTakeAfterTheGifTabKeepsTheCameraVideo() {
        val (_, studio) = openStudio()
        until("the beat layer") { studio.list.size == 1 && studio.list[0].state == "Recorded" }
        studio.findViewById<View>(R.id.item2).performClick()
        idle()
        recordLayer(studio, R.id.item1)
        assertEquals("video,576,1024", save(studio)[1])
    }

    /** Takes B and C, Retake, then D: the list and the mix both hold the beat, C and D. */
    @Test
    fun retakeDropsTheSameTakeFromTheListAndTheMix() {
        val (_, studio) = openStudio()
        recordLayer(studio)
        recordLayer(studio, layers = 3)
        val c = studio.list[2].path
        studio.findViewById<View>(R.id.retake).performClick()
        idle()
        recordLayer(studio, layers = 3)
        assertEquals(listOf(studio.list[0].path, c, studio.list[2].path), studio.list.map { it.path })
        until("D in the mix") { mixed(studio).size == 3 }
        assertEquals(studio.list.map { it.path }.sorted(), mixed(studio).sorted())
    }

    /** A draft saved with the take shifted 50 ms early and the Hall effect, reopened: full length, Hall on the take. */
    @Test
    fun reopenedDraftKeepsItsShiftLengthsAndEffect() {
        val (_, first) = openStudio()
        recordLayer(first)
        val presets = sheet(first, R.id.voicefx, "filterfrag").findViewById<RecyclerView>(R.id.filters_preset)
        val fx = first.supportFragmentManager.findFragmentByTag("filterfrag") as FiltersDialogFragment
        val hall = fx.modelArrayList.indexOfFirst { it.name == "Hall" }
        presets.findViewHolderForAdapterPosition(hall)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        touch(sheet(first, R.id.imgTimeShift, "timeshiftfrag").findViewById<View>(R.id.slider).findViewById(R.id.bar), 0.25f)
        assertEquals(listOf(50L, 0L), first.list.map { it.trackOffset })
        val saved = saveDraft(first)

        val intent = Intent(first, CreateJamActivity::class.java).putExtra("DRAFT_DETAILS", saved.jamData)
            .putExtra("DRAFT_ID", saved.id).putExtra("BEATDETAILS", saved.beatDetails)
        val studio = Robolectric.buildActivity(CreateJamActivity::class.java, intent).setup().get()
        until("the draft previewed") { studio.list.size == 2 && studio.binding.preview == true }
        val track = (DemoAudioEngine::class.java.getDeclaredField("tracks").apply { isAccessible = true }.get(studio.audioFunction) as List<*>)[studio.list[1].trackIndex]!!
        assertEquals(fx.modelArrayList[hall].effects!!.map { it.categoryId }.toSet(), track.javaClass.getDeclaredField("filters").apply { isAccessible = true }.get(track))
        assertEquals(60.0, save(studio)[2].toDouble(), 0.5)
    }

    /** Back while previewing, then Save Draft: the studio closes with 24 and Room holds the one draft. */
    private fun saveDraft(studio: CreateJamActivity): DraftData {
        studio.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.secondaryBtn).performClick()
        until("the studio to close") { studio.isFinishing }
        assertEquals(24, shadowOf(studio).resultCode)
        val db = Room.databaseBuilder(studio, DraftDatabase::class.java, "DRAFTDATA").allowMainThreadQueries().build()
        return runBlocking { db.draftDao().findAllDraft() }.single().also { db.close() }
    }

    /** A previewed jam saved as a draft keeps its layers, video and beat. */
    @Test
    fun backWhilePreviewingSavesADraft() {
        val (_, studio) = openStudio()
        recordLayer(studio)
        val draft = saveDraft(studio)
        assertEquals(studio.list[1].videopath, draft.videoPath)
        assertEquals(studio.list.map { it.path }, studio.fromVideoListIemdataJson(draft.jamData!!).map { it.path })
        assertEquals(studio.beatsListRes._id, JSONObject(draft.beatDetails!!).getString("_id"))
    }

    /** A draft opened again (as the drafts screen opens it), shifted and saved, is updated in place. */
    @Test
    fun reopenedDraftIsUpdatedInPlace() {
        val (_, first) = openStudio()
        recordLayer(first)
        val saved = saveDraft(first)
        val intent = Intent(first, CreateJamActivity::class.java).putExtra("DRAFT_DETAILS", saved.jamData)
            .putExtra("DRAFT_ID", saved.id).putExtra("BEATDETAILS", saved.beatDetails)
        val studio = Robolectric.buildActivity(CreateJamActivity::class.java, intent).setup().get()
        until("the draft previewed") { studio.list.size == 2 && studio.binding.preview == true }
        assertEquals(first.list.map { it.totalMs }, studio.list.map { it.totalMs })
        touch(sheet(studio, R.id.imgTimeShift, "timeshiftfrag").findViewById<View>(R.id.slider).findViewById(R.id.bar), 0.75f)
        val updated = saveDraft(studio)
        assertEquals(saved.id, updated.id)
        assertEquals(listOf(0L, 50L), studio.fromVideoListIemdataJson(updated.jamData!!).map { it.trackOffset })
    }

    /**
     * The saved jam published with a caption is held by the server, its video served back; the
     * upload ends on the home screen (no uploading tile, no pending row) and the first-jam popup shows.
     */
    @Test
    fun publishedJamIsOnTheServer() {
        ProfileTest.newUser("firstjammer", "Ava Stone")
        val (home, studio) = openStudio("firstjammer")
        recordLayer(studio)
        studio.findViewById<View>(R.id.save).performClick()
        until("the publish screen", 60) { studio.supportFragmentManager.findFragmentByTag("publishJamFragment") != null }
        studio.findViewById<EditText>(R.id.description).setText("First take")
        studio.findViewById<View>(R.id.publish).performClick()
        assertEquals(2, shadowOf(studio).resultCode)
        shadowOf(home).receiveResult(studioIntent, shadowOf(studio).resultCode, shadowOf(studio).resultIntent)
        val me = TestHost.server.userIdByJamId("firstjammer")
        var jam: JSONObject? = null
        until("the jam on the server", 30) {
            jam = jams(me).firstOrNull { it.optString("caption") == "First take" }
            jam != null
        }
        assertArrayEquals(File(studio.videoFinalPath).readBytes(), URL(jam!!.getString("url")).readBytes())
        assertEquals(studio.beatsListRes._id, jam!!.getJSONArray("beatDetails").getJSONObject(0).getString("id"))
        assertEquals(2, jam!!.getJSONArray("layers").length())

        val uploads = Room.databaseBuilder(home, UploadDatabase::class.java, "UPLOADDATA").allowMainThreadQueries().build()
        until("the upload ended") {
            val tiles = home.supportFragmentManager.fragments.filterIsInstance<JamsFragment>()
                .flatMap { (it.requireView().findViewById<RecyclerView>(R.id.jamGrid).adapter as JamAdapter).modelArrayList }
            tiles.isNotEmpty() && tiles.none { it.isUploading } && runBlocking { uploads.uploadDao().findAll() }.isEmpty()
        }
        uploads.close()
        until("the first-jam popup") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<TextView>(R.id.primaryBtn).text == "Close" } == true }
        TestHost.api(TestHost.token("firstjammer"), "DELETE", "jam/${jam!!.getString("id")}") // off the shared server: the feed shows the others' jams
    }

    /** A take left running stops with the beat and is cut to the beat's length. */
    @Test
    fun takeStopsAtTheEndOfTheBeat() {
        val (_, studio) = openStudio()
        startTake(studio)
        until("the take to stop", 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            studio.list.size == 2 && studio.list[1].state == "Recorded"
        }
        assertFalse(studio.audioFunction.isRecording)
        assertEquals(studio.list[1].totalMs, studio.list[1].sourceEnd)
        assertTrue(studio.list[1].totalMs in 1..studio.list[0].totalMs)
    }

    /** Retake drops the sung layer (the beat stays); so does plugging a headset in during a take. */
    @Test
    fun retakeAndHeadsetChangeDropTheTake() {
        val (_, studio) = openStudio()
        recordLayer(studio)
        studio.onBackPressed()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.primaryBtn).performClick()
        idle()
        assertEquals(1, studio.list.size)
        assertEquals(View.VISIBLE, studio.findViewById<View>(R.id.record).visibility)

        startTake(studio)
        studio.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        until("the take dropped and the studio ready again") {
            !studio.audioFunction.isRecording && studio.list.size == 1 && studio.findViewById<View>(R.id.progresslayout).visibility == View.GONE
        }
    }

    /** A beat picked from the studio's beat list replaces the beat layer, cut from the start dragged to on its waveform. */
    @Test
    fun pickedBeatIsCutFromTheChosenStart() {
        val (_, studio) = openStudio()
        until("the beat layer") { studio.list.size == 1 && studio.list[0].state == "Recorded" }
        studio.findViewById<View>(R.id.beats).performClick()
        idle()
        val sheet = studio.supportFragmentManager.fragments.first { it is BeatsDialogFragment }.requireView()
        var beats: RecyclerView? = null
        until("the beat list") { beats = sheet.findViewById(R.id.beatsList); beats?.findViewHolderForAdapterPosition(0) != null }
        val beat = (beats!!.adapter as BeatsAdapter).modelArrayList[0]!!
        beats!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.button).performClick()
        idle()
        val trimmer = studio.supportFragmentManager.findFragmentByTag("AudioTrimmerDialogFragment")!!.requireView()
        val wave = trimmer.findViewById<View>(R.id.waveFormViewPlay) // dragged from the start to the middle
        wave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        wave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, wave.width / 2f, 1f, 0))
        wave.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wave.width / 2f, 1f, 0))
        trimmer.findViewById<View>(R.id.btnRecord).findViewById<View>(R.id.button).performClick()
        until("the new beat layer") { studio.list.size == 1 && studio.list[0].state == "Recorded" }
        assertEquals(beat._id, studio.beatsListRes._id)
        assertEquals(45000L, studio.list[0].totalMs) // a 90 s beat cut from 45 s
    }

    private fun jams(userId: String): List<JSONObject> {
        val token = PrefManager(RuntimeEnvironment.getApplication()).token
        val page = URL(TestHost.server.url() + "/api.example/v1/jam?userId=" + userId).openConnection()
            .apply { setRequestProperty("Authorization", "Bearer $token") }.getInputStream().bufferedReader().readText()
        val results = JSONObject(page).getJSONArray("results")
        return (0 until results.length()).map { results.getJSONObject(it) }
    }
}
