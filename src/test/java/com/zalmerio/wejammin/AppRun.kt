/*
 * Drives the whole app under Robolectric: starting from the launcher intent, each loop builds
 * whatever activity was last started, runs the main looper, then takes the next started activity,
 * printing each screen's name until the time runs out.
 */
package com.zalmerio.wejammin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.zalmerio.wejammin.splash.view.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric as the launcher does, against the stand-in server, and follows
 * the screens it opens for `-Drun.seconds` (20): `mvn -B test -Dtest=AppRun`.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun run() {
        TestHost.start()
        println("stand-in server at ${TestHost.server.url()}")
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
        // run.seconds is whole seconds; a value that isn't a number makes toLong throw before any
        // screen opens.
        val until = System.currentTimeMillis() + System.getProperty("run.seconds", "20").toLong() * 1000
        while (System.currentTimeMillis() < until) {
            next?.let {
                // Each started intent is built into a real activity so its start-up code runs and
                // can start the next screen.
                val screen = Class.forName(it.component!!.className) as Class<Activity>
                println("showing ${Robolectric.buildActivity(screen, it).setup().get().javaClass.simpleName}")
            }
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
            Thread.sleep(50)
        }
        TestHost.end()
    }
}
