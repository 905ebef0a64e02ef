/*
 * Round-trips a list of layers through the Gson-backed JSON column converters and expects an equal
 * list back, including an item with only its id set.
 */
package com.zalmerio.wejammin.network.local.room

import com.google.gson.Gson
import com.zalmerio.wejammin.mvvm.req.LayersItemRoom
import com.zalmerio.wejammin.network.local.room.converters.Converters
import com.zalmerio.wejammin.network.local.room.converters.GsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvertersTest {
    @Test
    fun layerListSurvivesTheJsonColumn() {
        val converters = Converters(GsonParser(Gson()))
        val layers = listOf(LayersItemRoom(duration = 12000, beatId = "beat1", id = 1, bpm = 96), LayersItemRoom(id = 2))
        assertEquals(layers, converters.fromLayersItemJson(converters.toLayersItemJson(layers)))
    }
}
