/*
 * Either applies a fade enter transition to a Window or loads the platform fade-in and fade-out
 * animations from a Context. Each constructor sets only one of the two, so animateTransition needs
 * the Window constructor and fadeIn/fadeOut need the Context one.
 */
package com.zalmerio.wejammin.utiils.anim

import android.content.Context
import android.os.Build
import android.transition.Fade
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils

class AnimationHelper{

    private var window:Window? = null
    private var context:Context? = null

    constructor(window: Window?){
        this.window = window
    }
    constructor(context:Context?){
        this.context = context
    }

    fun animateTransition(duration:Int){
        val fade = Fade()
        fade.duration = duration.toLong()

        // Below API 21 no transition is set.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            window!!.enterTransition = fade
        }
    }

    fun fadeIn(): Animation {

        return AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    }
    fun fadeOut() : Animation{

        return AnimationUtils.loadAnimation(context, android.R.anim.fade_out)

    }
}
