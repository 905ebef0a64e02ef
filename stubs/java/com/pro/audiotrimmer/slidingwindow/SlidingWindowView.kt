// Stand-in for the audio trimmer views (com.pro.audiotrimmer), not served by any registry here:
// the sliding window of the trimmer layout; the app's code calls none of its members.
package com.pro.audiotrimmer.slidingwindow

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SlidingWindowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
