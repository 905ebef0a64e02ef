package com.zalmerio.wejammin.network.local.room.converters

import java.lang.reflect.Type

/**
 * Declares JSON reading and writing against an explicit type, and both results may be null.
 */
interface JsonParser {
    fun <T> fromJson(json: String, type: Type): T?

    fun <T> toJson(obj: T, type: Type): String?
}
