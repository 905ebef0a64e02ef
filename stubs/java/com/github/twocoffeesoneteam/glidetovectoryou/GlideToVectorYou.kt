// Stand-in for GlideToVectorYou (com.github.twocoffeesoneteam.glidetovectoryou), not served by any
// registry here: Glide fetches the SVG at the URI, AndroidSVG (served) reads it, and the view shows
// its picture.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.caverock.androidsvg.SVG
import java.io.File

class GlideToVectorYou private constructor() {
    private var context: Context? = null

    fun with(context: Context) = apply { this.context = context }

    fun load(uri: Uri, imageView: ImageView) {
        Glide.with(context ?: imageView.context).downloadOnly().load(uri).into(object : CustomViewTarget<ImageView, File>(imageView) {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                view.setImageDrawable(PictureDrawable(resource.inputStream().use { SVG.getFromInputStream(it) }.renderToPicture()))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}

            override fun onResourceCleared(placeholder: Drawable?) = view.setImageDrawable(placeholder)
        })
    }

    companion object {
        @JvmStatic
        fun init() = GlideToVectorYou()
    }
}
