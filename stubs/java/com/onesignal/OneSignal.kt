// Stand-in for OneSignal 4 (com.onesignal), not served by any registry here. Push is a service:
// this keeps the settings the app makes, stores the notification-opened handler, and gives the
// device a user id made once per install (kept in SharedPreferences).
package com.onesignal

import android.content.Context
import java.util.UUID

object OneSignal {
    enum class LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private var context: Context? = null
    private var appId: String? = null
    var logLevel = LOG_LEVEL.WARN
        private set
    var notificationOpenedHandler: OSNotificationOpenedHandler? = null
        private set

    @JvmStatic
    fun setLogLevel(logLevel: LOG_LEVEL, visualLevel: LOG_LEVEL) {
        this.logLevel = logLevel
    }

    @JvmStatic
    fun initWithContext(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun setAppId(appId: String) {
        this.appId = appId
    }

    @JvmStatic
    fun setNotificationOpenedHandler(handler: OSNotificationOpenedHandler?) {
        notificationOpenedHandler = handler
    }

    /** Null until initWithContext and setAppId have run. */
    @JvmStatic
    fun getDeviceState(): OSDeviceState? {
        val prefs = context?.takeIf { appId != null }?.getSharedPreferences("onesignal", Context.MODE_PRIVATE)
            ?: return null
        val userId = prefs.getString("user_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("user_id", it).apply() }
        return OSDeviceState(userId)
    }
}

class OSDeviceState(val userId: String?)

class OSNotificationOpenedResult
