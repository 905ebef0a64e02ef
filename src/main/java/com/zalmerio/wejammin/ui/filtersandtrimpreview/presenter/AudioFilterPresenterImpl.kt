/*
 * Loads audio filter categories and special effects over the network and hands each result to the
 * View. Both methods build the API from the context, run the request on the IO scheduler and
 * deliver it on the main thread, so the View callbacks may touch the UI directly. On success the
 * raw JsonObject is passed on without parsing.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.presenter

import android.content.Context

import com.google.gson.JsonObject
import com.zalmerio.wejammin.network.remote.helper.RetrofitClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class AudioFilterPresenterImpl(
    val mContext: Context,
    val view: AudioFilterPresenter.View
) : AudioFilterPresenter {

    override fun getCategories() {
        RetrofitClient.getInterface(mContext).getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject) {
                    view.successCategories(t)
                }

                override fun onError(e: Throwable) {
                    // A throwable without a message reaches the View as the text "null", because
                    // Kotlin's toString on a null String gives that.
                    view.failureCategories(e.message.toString())
                }
            })
    }

    override fun getSpEffects() {
        RetrofitClient.getInterface(mContext).getSpEffects()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableSingleObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject) {
                    view.successEffects(t)
                }

                override fun onError(e: Throwable) {
                    view.failureEffects(e.message.toString())
                }
            })
    }
}
