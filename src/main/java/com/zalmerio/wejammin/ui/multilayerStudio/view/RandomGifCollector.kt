/*
 * Caches a trending GIF in PrefManager from the random-GIF response. Success stores the original
 * image URL and the downsized_small MP4. Any failure writes a fixed fallback GIF and MP4 pair
 * instead, while Loading and Empty leave preferences untouched.
 */
package com.zalmerio.wejammin.ui.multilayerStudio.view

import com.zalmerio.wejammin.mvvm.Resource
import com.zalmerio.wejammin.mvvm.res.RandomGifResponse
import com.zalmerio.wejammin.network.local.PrefManager

import kotlinx.coroutines.flow.FlowCollector

class RandomGifCollector<T> (private val activity: CreateJamActivity) : FlowCollector<Resource<RandomGifResponse>> {
    override suspend fun emit(value: Resource<RandomGifResponse>) {
        when (value) {
            is Resource.Failure -> {
                PrefManager(activity).setTrendingGif(
                    "https://media3.giphy.com/media/1pCB5ZbKacxEL4xTBw/giphy.gif?cid=ecf05e47wtb78f2r3xb8bxwit8msctn2corpvvj6nig7xyfx&rid=giphy.gif&ct=v",
                    "https://media3.giphy.com/media/1pCB5ZbKacxEL4xTBw/giphy.mp4?cid=ecf05e47wtb78f2r3xb8bxwit8msctn2corpvvj6nig7xyfx&rid=giphy.mp4&ct=v"
                )
            }

            Resource.Loading -> {
            }

            Resource.Empty -> {
            }

            is Resource.Success -> {
                val data= value.value.data
                // The still GIF comes from the full-size original rendition and the video from the
                // small downsized one.
                PrefManager(activity).setTrendingGif(data.images.original.url,data.images.downsized_small.mp4)

            }
            else -> {
            }
        }

    }
}
