// Stand-in for VideoTrimmerView (idv.luchafang.videotrimmer), not served by any registry here:
// a page of the filters screen; the app's code calls none of its members.
package idv.luchafang.videotrimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
