// Stand-in for GlideToVectorYou (com.github.twocoffeesoneteam.glidetovectoryou), not served by any
// registry here: loads the image at the URI into the view through Glide (no SVG decoder is on the
// class path, so only formats Glide decodes are shown).
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideToVectorYou private constructor() {
    private var context: Context? = null

    fun with(context: Context) = apply { this.context = context }

    fun load(uri: Uri, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(uri).into(imageView)
    }

    companion object {
        @JvmStatic
        fun init() = GlideToVectorYou()
    }
}
