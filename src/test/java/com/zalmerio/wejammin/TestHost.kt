package com.zalmerio.wejammin

import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import androidx.room.MultiInstanceInvalidationService
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.core.controller.LoginStateController
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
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
        server // up before the app's first request
        val app = RuntimeEnvironment.getApplication()
        // Every test is a new process on a device: the libraries' singletons start again too.
        (FacebookSdk::class.java.getDeclaredField("sdkInitialized").apply { isAccessible = true }
            .get(null) as AtomicBoolean).set(false)
        FirebaseApp.clearInstancesForTest()
        FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        (LoginStateController::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .get(SnapLogin.getLoginStateController(app)) as MutableList<*>).clear()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        val room = Intent(app, MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.buildService(MultiInstanceInvalidationService::class.java, room).create().get().onBind(room)
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(room, room.component, binder)
    }

    /** A media file the user picks, as its Uri; MediaMetadataRetriever reads its duration (ffprobe) as a device would. */
    fun picked(file: File): Uri {
        val uri = Uri.fromFile(file)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.path).start()
        val millis = (probe.inputStream.bufferedReader().readText().trim().toDouble() * 1000).toLong()
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
            MediaMetadataRetriever.METADATA_KEY_DURATION, millis.toString())
        return uri
    }

    /** The FCM token Play services gave this device, kept where FirebaseMessaging keeps it. */
    fun fcmToken(token: String) {
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("|T|${app.getString(R.string.gcm_defaultSenderId)}|*",
            JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()).commit()
    }

    fun idle() = Shadows.shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    fun until(what: String, seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Waits until the app's API calls are all answered, and hands the answers to the screens. */
    fun quiet() {
        val calls = (GlobalContext.get().get<Retrofit>().callFactory() as OkHttpClient).dispatcher
        until("the app's calls answered") { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        idle()
    }

    /** A fresh access token of the user with that jam id. */
    @Suppress("UNCHECKED_CAST")
    fun token(jamId: String) =
        (server.issueTokens(server.userIdByJamId(jamId)) as Map<String, Map<String, Any>>)["access"]!!["token"].toString()

    /** The server as any client reads it, with that user's access token. */
    fun api(token: String?, method: String, path: String, json: String? = null): JsonObject {
        val request = Request.Builder().url("${server.url()}/api.example/v1/$path")
            .method(method, json?.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun end() {
        stopKoin()
        Glide.tearDown()
    }
}
