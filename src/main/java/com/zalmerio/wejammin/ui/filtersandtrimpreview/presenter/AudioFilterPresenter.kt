/*
 * Contract between a screen and its presenter: the presenter fetches categories and effects,
 * reporting each as a JsonObject on success or as error text.
 */
package com.zalmerio.wejammin.ui.filtersandtrimpreview.presenter

import com.google.gson.JsonObject

interface AudioFilterPresenter {

    interface View {
        fun failureCategories(errorMsg: String)
        fun successCategories(t: JsonObject)

        fun failureEffects(errorMsg: String)
        fun successEffects(t: JsonObject)
    }

    fun getCategories()
    fun getSpEffects()
}
