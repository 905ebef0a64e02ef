package com.zalmerio.wejammin

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import androidx.room.MultiInstanceInvalidationService
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import standin.StandInHosts
import standin.StandInServer

/** What the device does for the app and Robolectric doesn't, and the stand-in server it talks to. */
object TestHost {
    /** One server for the test run, every host the code names pointed at it. */
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty("wejammin.server", it.url())
            StandInHosts.install()
        }
    }

    /**
     * Starts the content providers the manifest declares (Facebook's and Firebase's start-up among
     * them), and answers Room's binding to its invalidation service with the real service.
     */
    @Suppress("UNCHECKED_CAST")
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Every test is a new process on a device: the libraries' singletons start again too.
        (FacebookSdk::class.java.getDeclaredField("sdkInitialized").apply { isAccessible = true }
            .get(null) as AtomicBoolean).set(false)
        FirebaseApp.clearInstancesForTest()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        val room = Intent(app, MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.buildService(MultiInstanceInvalidationService::class.java, room).create().get().onBind(room)
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, room.component, binder)
    }

    fun end() {
        stopKoin()
        Glide.tearDown()
    }
}
