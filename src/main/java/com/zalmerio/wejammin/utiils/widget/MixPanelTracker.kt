/*
 * Keeps analytics events on the device: every public method turns its arguments into an event name
 * plus JSON properties and passes them to record, which logs them and appends to a companion list
 * trimmed to the latest 100. The list and the last identified id live in the companion, so every
 * instance and any test reads the same history.
 */
package com.zalmerio.wejammin.utiils.widget

import android.content.Context
import android.util.Log
import org.json.JSONObject

/**
 * Analytics client. Nothing leaves the device: each call is logged and the latest events are kept
 * in memory, shared by every instance.
 */
class MixPanelTracker(context: Context) {

    private val appContext = context.applicationContext

    fun identifyUser(props: JSONObject, id: String?) {
        distinctId = id
        // Copies props through its string form before adding the id, so the caller's object is
        // left unchanged.
        record("\$identify", JSONObject(props.toString()).put("\$distinct_id", id))
    }

    fun addDeviceToken(token: String) {
        record("\$add_device_token", JSONObject().put("\$android_devices", token))
    }

    fun oneSignalUser(userId: String?) {
        record("\$set", JSONObject().put("\$onesignal_user_id", userId))
    }

    fun trackData(eventName: String, props: JSONObject) {
        record(eventName, props)
    }

    private fun record(eventName: String, props: JSONObject) {
        Log.d(TAG, "${appContext.packageName} $eventName $props")
        synchronized(events) {
            events.add(eventName to props)
            if (events.size > MAX_EVENTS) events.removeAt(0)
        }
    }

    companion object {
        private const val TAG = "MixPanelTracker"
        private const val MAX_EVENTS = 100
        var distinctId: String? = null
            private set
        val events = ArrayList<Pair<String, JSONObject>>()
    }
}
