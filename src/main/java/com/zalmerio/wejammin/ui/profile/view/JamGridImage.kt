/*
 * Image view for jam grids that measures itself square: onMeasure hands the width spec to the
 * parent as both width and height, so the height follows the width.
 */
package com.zalmerio.wejammin.ui.profile.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class JamGridImage : AppCompatImageView {

    private val aspectRatio = 1

    /**
     * A null context throws at once through the !! assertion.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            widthMeasureSpec * aspectRatio
        ) // initially try to get width and height same as ratio
    }
}
