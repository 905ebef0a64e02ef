package com.zalmerio.wejammin.ui.studio.recordVideo.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * Surface the camera recorder renders its preview into; the recorder sets it up.
 */
class SampleGLView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs)
