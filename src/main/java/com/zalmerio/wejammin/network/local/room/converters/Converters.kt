/*
 * Turns list-typed Room columns into JSON text and back, handing each direction to the injected
 * GsonParser. Each method builds a generic type token for its list. When the parser yields null,
 * writing falls back to an empty JSON array and reading falls back to an empty list.
 */
package com.zalmerio.wejammin.network.local.room.converters

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.zalmerio.wejammin.mvvm.req.LayersItemRoom
import com.zalmerio.wejammin.mvvm.req.Metadata

/**
 * Room does not create this converter itself, because it needs a parser; the instance must be
 * supplied when the database is built.
 */
@ProvidedTypeConverter
class Converters(private val jsonParser: GsonParser) {

    @TypeConverter
    fun toMetadataJson(meaning: List<Metadata>): String {
        // An anonymous subclass keeps the full generic type, so the parser sees
        // ArrayList<Metadata> and not an erased raw list.
        val type = object : TypeToken<ArrayList<Metadata>>() {

        }.type
        return jsonParser.toJson(meaning, type) ?: "[]"
    }

    @TypeConverter
    fun fromMetadataJson(json: String): List<Metadata> {
        val type = object : TypeToken<ArrayList<Metadata>>() {

        }.type
        return jsonParser.fromJson(json, type) ?: emptyList()
    }

    @TypeConverter
    fun toLayersItemJson(meaning: List<LayersItemRoom>): String {
        val type = object : TypeToken<ArrayList<LayersItemRoom>>() {

        }.type
        return jsonParser.toJson(meaning, type) ?: "[]"
    }

    @TypeConverter
    fun fromLayersItemJson(json: String): List<LayersItemRoom> {
        val type = object : TypeToken<ArrayList<LayersItemRoom>>() {

        }.type
        return jsonParser.fromJson(json, type) ?: emptyList()
    }

    @TypeConverter
    fun toStringJson(meaning: List<String>): String {
        val type = object : TypeToken<ArrayList<Metadata>>() {

        }.type
        return jsonParser.toJson(meaning, type) ?: "[]"
    }

    @TypeConverter
    fun fromStringJson(json: String): List<String> {
        val type = object : TypeToken<ArrayList<String>>() {

        }.type
        return jsonParser.fromJson(json, type) ?: emptyList()
    }


}
