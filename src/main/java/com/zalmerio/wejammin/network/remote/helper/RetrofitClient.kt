/*
 * Builds the Retrofit implementation of ApiInterface. It sets up an OkHttp client with the
 * auth-key interceptor, a second interceptor from StandInHosts and a logging interceptor, with
 * 60-second read and write timeouts. It also adds Gson conversion and RxJava2 call adaptation.
 * Each getInterface call creates a new client and Retrofit instance.
 */
package com.zalmerio.wejammin.network.remote.helper

import android.content.Context

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import standin.StandInHosts

import unnamed.AddAuthKeyInterceptor

@Singleton
object RetrofitClient {

    private const val NETWORK_CALL_TIMEOUT = 60

    fun getInterface(context: Context): ApiInterface {

        val headerAuthorizationInterceptor = AddAuthKeyInterceptor()

        val builder = Retrofit.Builder()
            .baseUrl(ApiInterface.BASE_URL)

        // Interceptors run in the order added, so logging sees each request only after the first
        // two have changed it.
        val okhttpClientBuilder = OkHttpClient.Builder()
            .addInterceptor(headerAuthorizationInterceptor)
            .addInterceptor(StandInHosts.interceptor())

        val logging = HttpLoggingInterceptor()

        // With level NONE, requests pass through unlogged; HEADERS or BODY would show the traffic.
        logging.level = HttpLoggingInterceptor.Level.NONE

        okhttpClientBuilder.addInterceptor(logging)
        // No connect timeout is set, so OkHttp's 10-second default applies to connecting.
        okhttpClientBuilder.readTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
        okhttpClientBuilder.writeTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)

        builder.client(okhttpClientBuilder.build())
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder.build().create(ApiInterface::class.java)
    }

}
