/*
 * Drives Viewmodels end to end against a local HTTP server. Each test starts that server, points
 * the wejammin.server system property at it, sets up StandInHosts and the Facebook SDK, and starts
 * Koin with the app's modules before taking Viewmodels from it. Calls publish into LiveData
 * holding Resource values, which await polls while idling the main looper. login signs in and
 * saves the returned tokens in PrefManager so later requests carry them. tearDown stops Koin and
 * the server, then puts back any server property that was set before the test.
 */
package com.zalmerio.wejammin.mvvm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.facebook.FacebookSdk
import com.zalmerio.audioapp.mvvm.LoginResponse
import com.zalmerio.wejammin.koin.apiModule
import com.zalmerio.wejammin.koin.repositoryModule
import com.zalmerio.wejammin.koin.retrofitModule
import com.zalmerio.wejammin.koin.viewModelModule
import com.zalmerio.wejammin.network.local.PrefManager
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInHosts
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewmodelsTest {
    private lateinit var server: StandInServer
    private lateinit var vm: Viewmodels
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Read when the instance is built, before setUp overwrites the property, so tearDown can
     * restore it.
     */
    private val sharedServer = System.getProperty("wejammin.server")

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and url() reports the one chosen.
        server = StandInServer.start(0)
        System.setProperty("wejammin.server", server.url())
        StandInHosts.install()
        // The Facebook SDK needs an application id and a client token before sdkInitialize.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.sdkInitialize(context)
        startKoin {
            androidContext(context)
            modules(listOf(repositoryModule, viewModelModule, retrofitModule, apiModule))
        }
        vm = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        // Koin's global context must be stopped, or the next test's startKoin fails because a
        // context is already running.
        stopKoin()
        server.stop()
        sharedServer?.let { System.setProperty("wejammin.server", it) }
    }

    /**
     * Polls for up to 10 s. Each pass runs the main looper's queued work so LiveData posts land,
     * then returns the first value that is neither null nor Loading. A Failure is returned too, so
     * callers cast to the outcome they expect. On timeout it throws AssertionError.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.takeIf { it != Resource.Loading }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    private fun <T> LiveData<T>.result() = await { value }

    // The prefs AddAuthKeyInterceptor reads: FacebookSdk keeps the first test's application.
    private fun prefs() = PrefManager(FacebookSdk.getApplicationContext())

    /** Signs in with Google the way the login screen does and keeps the tokens it stores. */
    private fun login(): LoginResponse {
        vm.signupAndLoginResult("social/login/google", LoginDetails().apply {
            accessToken = "google-access"
            type = "google"
            profile = Profile(email = "dana@example.com", name = "Dana", externalId = "google-dana")
        })
        // The cast fails the test if the login came back as a Failure.
        val res = vm.signupAndLogin_livedata.result() as Resource.Success
        prefs().token = res.value.tokens.access.token
        prefs().refreshToken = res.value.tokens.refresh.token
        return res.value
    }

    @Test
    fun socialLoginReturnsTheUserAndTokens() {
        val login = login()
        assertEquals("Dana", login.user.name)
        assertEquals("dana@example.com", server.user(login.user.id)!!["email"])
        assertTrue(login.tokens.access.token.isNotEmpty() && login.tokens.refresh.token.isNotEmpty())
    }

    @Test
    fun expiredAccessTokenIsRenewedWithTheRefreshToken() {
        val login = login()
        // With access tokens expired, the user-info call comes back as a Failure with code 401.
        server.expireAccessTokens()
        vm.userinfoResult(login.user.id!!)
        assertEquals(401, (vm.userInfoLiveData.result() as Resource.Failure).errorCode)

        // Refreshing rotates both tokens. The user-info call succeeds only after the new access
        // token is saved to prefs.
        vm.refreshTokenResult(login.tokens.refresh.token)
        val tokens = (vm.refreshTokens_livedata.result() as Resource.Success).value
        assertNotEquals(login.tokens.access.token, tokens.access.token)
        assertNotEquals(login.tokens.refresh.token, tokens.refresh.token)
        prefs().token = tokens.access.token
        vm.userinfoResult(login.user.id!!)
        assertEquals("Dana", (vm.userInfoLiveData.result() as Resource.Success).value.name)
    }

    @Test
    fun jamListPagesNewestFirst() {
        login()
        // seedJams returns ids in insertion order. Pages of 10 over 22 jams give 3 pages (10, 10,
        // 2), and page 2 newest-first is elements 10 to 19 of the reversed list.
        val added = server.seedJams(22)
        vm.getJamList(2)
        val page = (await { vm._getJamList.value } as Resource.Success).value
        assertEquals(3, page.totalPages)
        assertEquals(added.reversed().subList(10, 20), page.results!!.map { it!!.id })
    }

    @Test
    fun uploadedAvatarIsServedBack() {
        login()
        // 3000 varying bytes sent as a PNG form part named avatar. The URL the server returns must
        // serve those same bytes back.
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        vm.uploadAvatarResult(MultipartBody.Part.createFormData("avatar", "/sdcard/me.png",
            bytes.toRequestBody("image/png".toMediaType())))
        val url = (vm.uploadAvatarLiveData.result() as Resource.Success).value.url
        assertArrayEquals(bytes, URL(url).readBytes())
    }
}
