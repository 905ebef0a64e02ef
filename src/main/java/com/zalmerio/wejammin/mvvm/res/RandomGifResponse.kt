package com.zalmerio.wejammin.mvvm.res

/**
 * The part of a random-GIF reply the app keeps: the original image URL and the small mp4.
 */
data class RandomGifResponse(val data: Data = Data()) {
    data class Data(val images: Images = Images())
    data class Images(val original: Image = Image(), val downsized_small: Image = Image())
    data class Image(val url: String = "", val mp4: String = "")
}
