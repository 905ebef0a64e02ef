/*
 * A Glide transition factory that returns one shared 300 ms drawable cross-fade, built once in
 * init, for every request. The second constructor argument turns cross-fading on.
 */
package com.zalmerio.wejammin.utiils

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class CrossFadeDrawable : TransitionFactory<Drawable> {
    private val resourceTransition: DrawableCrossFadeTransition

    init {
        resourceTransition = DrawableCrossFadeTransition(300, true)
    }

    /**
     * Both arguments are ignored, so even loads served from cache or the first resource fade in.
     */
    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
        return resourceTransition
    }
}
