// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here: a view that
// loads a GIF (or still image) by URL or path through Glide, plays and pauses it, and tells its
// callback the animation's real loop duration and loop count (read from the GIF's frames).
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.image.ImageInfo

open class GifView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface GifCallback {
        fun onImageSet(imageInfo: ImageInfo?, anim: Animatable?, loopDuration: Long, loopCount: Int)
        fun onFailure(throwable: Throwable?)
    }

    private val image = ImageView(context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var gifCallback: GifCallback? = null
    private var paused = false

    var scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER
        set(value) {
            field = value
            // Only CENTER_CROP is honoured here; every other Fresco scale type shows as
            // FIT_CENTER, unlike the SDK's Fresco drawee, which applies them all.
            image.scaleType = if (value == ScalingUtils.ScaleType.CENTER_CROP) ImageView.ScaleType.CENTER_CROP
            else ImageView.ScaleType.FIT_CENTER
        }

    fun setGifCallback(callback: GifCallback?) {
        gifCallback = callback
    }

    fun loadAsset(url: String?) {
        Glide.with(context.applicationContext).load(url).override(Target.SIZE_ORIGINAL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    gifCallback?.onFailure(e)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    image.setImageDrawable(resource)
                    var loopDuration = 0L
                    var loopCount = 0
                    if (resource is GifDrawable) {
                        if (paused) resource.stop() else resource.start()
                        val data = resource.buffer.duplicate()
                        val decoder = StandardGifDecoder(
                            GifBitmapProvider(Glide.get(context).bitmapPool), GifHeaderParser().setData(data).parseHeader(), data
                        )
                        loopDuration = (0 until decoder.frameCount).sumOf { decoder.getDelay(it).toLong() }
                        loopCount = decoder.netscapeLoopCount
                    }
                    // The image info is always null in this stub, whereas the SDK's Fresco-based
                    // view passes the loaded image's info.
                    gifCallback?.onImageSet(null, resource as? Animatable, loopDuration, loopCount)
                    return true
                }
            }).into(image)
    }

    fun play() {
        paused = false
        (image.drawable as? Animatable)?.start()
    }

    fun pause() {
        paused = true
        (image.drawable as? Animatable)?.stop()
    }
}
