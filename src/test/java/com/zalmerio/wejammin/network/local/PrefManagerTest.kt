/*
 * Writes a full login through one PrefManager, then reads it through new instances over the same
 * context. This shows the values live in storage, not in instance fields. After logout the id,
 * both tokens and the jam id read back empty and isLoggedIn is false. Expiry, name and email are
 * not checked after logout.
 */
package com.zalmerio.wejammin.network.local

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loginIsKeptUntilLogout() {
        PrefManager(context).apply {
            setId("user1")
            token = "access"
            tokenExpiry = "2030-01-01"
            refreshToken = "refresh"
            name = "Ann"
            setEmail("ann@example.com")
            setJamId("ann")
            setIsLoggedIn(true)
        }

        val stored = PrefManager(context)
        assertTrue(stored.isLoggedIn)
        assertEquals(
            listOf("user1", "access", "2030-01-01", "refresh", "Ann", "ann@example.com", "ann"),
            listOf(stored.getId(), stored.token, stored.tokenExpiry, stored.refreshToken, stored.name, stored.getEmail(), stored.getJamId())
        )

        stored.logout()
        val cleared = PrefManager(context)
        assertFalse(cleared.isLoggedIn)
        assertEquals(listOf("", "", "", ""), listOf(cleared.getId(), cleared.token, cleared.refreshToken, cleared.getJamId()))
    }
}
