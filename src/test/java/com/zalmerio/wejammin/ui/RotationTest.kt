/*
 * Checks that recreating the home screen, as a rotation does, closes every dialog sheet that was
 * open while a page fragment added to the content view comes back. The test signs a user in,
 * builds the home activity, shows fourteen sheets whose listeners do nothing, and adds the video
 * page. It then lets queued work run and recreates the activity through the Robolectric controller
 * that built it. Finally it reads the top-level fragments of the new instance. Each test is
 * wrapped in TestHost.start and TestHost.end.
 */
package com.zalmerio.wejammin.ui

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalmerio.wejammin.StartTest
import com.zalmerio.wejammin.TestHost
import com.zalmerio.wejammin.mvvm.res.ResultsItems
import com.zalmerio.wejammin.ui.beats.adapter.BeatsAdapter
import com.zalmerio.wejammin.ui.beats.ui.BeatDetailsDialogFragment
import com.zalmerio.wejammin.ui.beats.ui.EditBeatsFragment
import com.zalmerio.wejammin.ui.comments.ui.CommentLikesDialogFragment
import com.zalmerio.wejammin.ui.comments.ui.CommentOpionsDialogFragment
import com.zalmerio.wejammin.ui.comments.ui.CommentsDialogFragment
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioEffectItem
import com.zalmerio.wejammin.ui.multilayer.audio.view.CreateTypeFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.CustomFilterDialogFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.JamShareOptionsFragment
import com.zalmerio.wejammin.ui.multilayerStudio.view.TempoFragment
import com.zalmerio.wejammin.ui.popup.view.CancelPopup
import com.zalmerio.wejammin.ui.profile.view.PickImageFragment
import com.zalmerio.wejammin.ui.profile.view.ProfileOptionsFragment
import com.zalmerio.wejammin.ui.reportmodule.view.ConfirmReportDialogFragment
import com.zalmerio.wejammin.ui.reportmodule.view.ReportDialogFragment
import com.zalmerio.wejammin.ui.studio.main.view.BottomNavigationActivity
import com.zalmerio.wejammin.ui.studio.seekvideoplayer.SeekVideoPlayerFragment
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Sheets and pages open when the system makes the screen again (a rotation, a restored process). */
@RunWith(RobolectricTestRunner::class)
class RotationTest {
    /**
     * Pairs with tearDown, so every test runs between TestHost.start and TestHost.end.
     */
    @Before
    fun setUp() = TestHost.start()

    @After
    fun tearDown() = TestHost.end()

    /** A listener of the opener's; none is called here. */
    private inline fun <reified T> listener(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The screen made again as on a rotation (its state saved, a new activity restored from it). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> T.rotated(): T {
        // The shadow keeps the ActivityController that built the activity in a private field named
        // controller, and it is read by reflection because recreate has to go through that
        // controller. The cast only holds for activities built with Robolectric.buildActivity.
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(Shadows.shadowOf(this)) as ActivityController<T>
        // recreate saves the instance state, destroys this activity and restores a new instance
        // from the saved bundle.
        controller.recreate()
        // Lets work queued during recreation run before the new instance is handed back for
        // inspection.
        TestHost.idle()
        // controller.get now returns the recreated activity, not the receiver, so callers must use
        // the returned value.
        return controller.get()
    }

    @Test
    fun sheetsOpenOnARotationCloseAndAPageComesBack() {
        // Sign-in comes first because setup runs the activity's whole start-up at once.
        StartTest.signIn("avastone", "Ava Stone")
        val screen = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        val beat = ResultsItems(name = "Late Night Keys", url = "${TestHost.server.url()}/media/beat2.mp3")
        // Registers the beat URL with ShadowMediaPlayer as a 60000 ms clip with no preparation
        // delay, so a player given that data source can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(beat.url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Every sheet is built through constructor arguments and listener proxies, and the
        // assertion below expects none of them to survive recreation.
        val sheets: List<DialogFragment> = listOf(
            CommentsDialogFragment(listener()).apply { arguments = bundleOf("UserID" to "j1") },
            CommentOpionsDialogFragment("c1", "u1", listener(), "benbeats"),
            CommentLikesDialogFragment("c1", listener()),
            ProfileOptionsFragment("u1", "Ben Carter", listener()),
            JamShareOptionsFragment("u1", "Ben Carter", listener()),
            ReportDialogFragment("JamReport"),
            ConfirmReportDialogFragment("JamReport", "Ben Carter"),
            PickImageFragment(listener()),
            BeatDetailsDialogFragment(beat, listener(), 0),
            EditBeatsFragment(beat, listener(), BeatsAdapter(listener()), 0),
            CreateTypeFragment(listener()),
            CustomFilterDialogFragment(arrayListOf(), 0, listener()),
            TempoFragment(listener(), false),
            CancelPopup(screen, listener(), AudioEffectItem(name = "Echo")),
        )
        // Tags run from sheet0 to sheet13, one distinct tag for each of the fourteen sheets.
        sheets.forEachIndexed { i, sheet -> sheet.show(screen.supportFragmentManager, "sheet$i") }
        // The seek player is added as a plain fragment into android.R.id.content, not as a dialog.
        // It is the one fragment expected back after recreation.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, SeekVideoPlayerFragment("take.mp4")).commit()
        TestHost.idle()

        val again = screen.rotated()
        // Only top-level fragments of the new activity are compared, by class.
        val left = again.supportFragmentManager.fragments.map { it.javaClass }
        // Comparing against an empty list makes a failure print the dialog classes that survived.
        assertEquals(emptyList<Any>(), left.filter { DialogFragment::class.java.isAssignableFrom(it) })
        assertTrue(left.any { it == SeekVideoPlayerFragment::class.java })
    }
}
