package com.zalmerio.wejammin.koin

import com.zalmerio.wejammin.mvvm.Api
import com.zalmerio.wejammin.mvvm.Repository
import com.zalmerio.wejammin.mvvm.Viewmodels
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.StandInHosts
import unnamed.AddAuthKeyInterceptor

/**
 * Retrofit on Api.BASE_URL. AddAuthKeyInterceptor reads the token from preferences at send time,
 * so a refreshed token applies to the next call.
 */
val retrofitModule = module {
    single {
        val client = OkHttpClient.Builder()
            .addInterceptor(AddAuthKeyInterceptor())
            .addInterceptor(StandInHosts.interceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(Api.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}

val apiModule = module {
    single<Api> { get<Retrofit>().create(Api::class.java) }
}

val repositoryModule = module {
    single { Repository(get()) }
}

val viewModelModule = module {
    viewModel { Viewmodels(get()) }
}
