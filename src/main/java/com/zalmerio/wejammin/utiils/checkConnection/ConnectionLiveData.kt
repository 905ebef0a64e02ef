package com.zalmerio.wejammin.utiils.checkConnection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private fun Context.connectivityManager() =
    applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

@Suppress("DEPRECATION")
private fun ConnectivityManager.isConnected() = activeNetworkInfo?.isConnected == true

/**
 * Registers for changes of networks with internet access and reports, on each change, whether the
 * device is connected.
 */
private fun ConnectivityManager.watch(onChange: (Boolean) -> Unit): ConnectivityManager.NetworkCallback {
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = onChange(true)
        override fun onLost(network: Network) = onChange(isConnected())
    }
    val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
    registerNetworkCallback(request, callback)
    return callback
}

/**
 * True while the device has a connection. Observed only while active; the current state is posted
 * on activation.
 */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.connectivityManager()
    private var callback: ConnectivityManager.NetworkCallback? = null

    override fun onActive() {
        postValue(connectivityManager.isConnected())
        callback = connectivityManager.watch { postValue(it) }
    }

    override fun onInactive() {
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        callback = null
    }
}

/**
 * The current connection state, then every change of it, until the collector stops.
 */
fun isNetworkConnectedFlow(context: Context): Flow<Boolean> = callbackFlow {
    val connectivityManager = context.connectivityManager()
    trySend(connectivityManager.isConnected())
    val callback = connectivityManager.watch { trySend(it) }
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()
