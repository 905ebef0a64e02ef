/*
 * Retrofit declaration of backend calls that RetrofitClient turns into a live implementation. Each
 * method returns an RxJava Single that emits the response body parsed by Gson as a raw JsonObject.
 * Paths come from Endpoints constants resolved against BASE_URL.
 */
package com.zalmerio.wejammin.network.remote.helper

import com.google.gson.JsonObject
import com.zalmerio.wejammin.network.remote.request.LoginRequest
import com.zalmerio.wejammin.network.remote.request.RegisterRequest
import com.zalmerio.wejammin.network.remote.request.UserUpdateRequest

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiInterface {

    @POST(Endpoints.LOGIN_WITH_PHONE)
    fun loginWithPhone(@Header("AUTH_NOT_NEEDED") isAuthNeeded: String, @Body loginRequest: LoginRequest): Single<JsonObject>

    @POST(Endpoints.REGISTER_WITH_PHONE)
    fun registerWithPhone(@Header("AUTH_NOT_NEEDED") isAuthNeeded: String, @Body registerRequest: RegisterRequest): Single<JsonObject>

    /**
     * The id argument fills the {id} placeholder of users/{id}, and Retrofit URL-encodes it first.
     */
    @PATCH(Endpoints.UPDATE_USER_INFO)
    fun updateUser(@Path("id") id: String, @Body updateRequest: UserUpdateRequest): Single<JsonObject>

    @Multipart
    @POST(Endpoints.UPLOAD_AVATAR)
    fun uploadAvatar(@Part avatar: MultipartBody.Part): Single<JsonObject>

    @GET(Endpoints.GET_SP_EFFECTS)
    fun getSpEffects(): Single<JsonObject>

    @GET(Endpoints.GET_CATEGORIES)
    fun getCategories(): Single<JsonObject>


    @POST(Endpoints.GET_PREMIUM_FEATURES)
    fun getPremiumFeatures(): Single<JsonObject>

    @POST(Endpoints.GET_PREMIUM_SUBSCRIPTION)
    fun getPremiumSubscription(): Single<JsonObject>

    companion object {
        // Read each time getInterface builds a client, so reassigning it affects only clients
        // built later; Retrofit requires the trailing slash.
        var BASE_URL = "https://api.music-app.example/v1/"

    }
}
