// Stand-in for the audio trimmer views (com.pro.audiotrimmer), not served by any registry here:
// a marker image of the editor layout; the app's code calls none of its members.
package com.pro.audiotrimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class MarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
