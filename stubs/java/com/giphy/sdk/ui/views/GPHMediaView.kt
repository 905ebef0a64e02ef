// Stand-in for the Giphy SDK (com.giphy.sdk), not served by any registry here: the GIF view the
// app's layouts hold (see GifView).
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet

class GPHMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GifView(context, attrs, defStyleAttr)
