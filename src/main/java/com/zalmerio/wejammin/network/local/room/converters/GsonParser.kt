/*
 * Implements JsonParser by passing the explicit generic type straight to Gson, so list elements
 * keep their declared type.
 */
package com.zalmerio.wejammin.network.local.room.converters

import com.google.gson.Gson
import java.lang.reflect.Type

class GsonParser(
    private val gson: Gson

) : JsonParser {
    override fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }

    override fun <T> toJson(obj: T, type: Type): String? {
        return gson.toJson(obj, type)
    }
}
