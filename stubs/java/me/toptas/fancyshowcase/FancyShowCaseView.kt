// Stand-in for fancyshowcase's FancyShowCaseView (me.toptas.fancyshowcase, the app's fork with
// cards, arrows and images), not served by any registry here: an overlay added to the activity's
// decor view that shades all but the focused view and shows a card with the image, the title and
// (when showButton) the button, placed by cardGravity and the margins, with an arrow at `bias`
// along it. With showOnce it shows once per id (SharedPreferences) and is skipped after that. A
// tap, or the button, dismisses it; with enableTouchOnFocusedView or clickableOn a tap on that view
// goes through to it and dismisses the overlay too.
package me.toptas.fancyshowcase

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import me.toptas.fancyshowcase.listener.AnimationListener
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.tooltip.ArrowPosition
import java.io.File

class FancyShowCaseView private constructor(private val activity: Activity, private val b: Builder) :
    FrameLayout(activity) {

    class Builder(internal val activity: Activity) {
        internal var focusView: View? = null
        internal var focusShape = FocusShape.CIRCLE
        internal var title: String? = null
        internal var titleGravity = Gravity.CENTER
        internal var backgroundColor = 0xB3000000.toInt()
        internal var showOnceId: String? = null
        internal var touchOnFocusedView = false
        internal var clickableView: View? = null
        internal var dismissListener: DismissListener? = null
        internal var animationListener: AnimationListener? = null
        internal var cardGravity: String? = null
        internal var arrow: ArrowPosition? = null
        internal var image: String? = null
        internal var bias = 0.5f
        internal var showButton = true
        internal var buttonTitle = "OK"
        internal var margins = floatArrayOf(0f, 0f, 0f, 0f)

        fun focusOn(view: View) = apply { focusView = view }
        fun focusShape(shape: FocusShape) = apply { focusShape = shape }
        fun title(title: String) = apply { this.title = title }
        fun titleGravity(gravity: Int) = apply { titleGravity = gravity }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun showOnce(id: String) = apply { showOnceId = id }
        fun enableTouchOnFocusedView(enable: Boolean) = apply { touchOnFocusedView = enable }
        fun clickableOn(view: View) = apply { clickableView = view }
        fun dismissListener(listener: DismissListener) = apply { dismissListener = listener }
        fun animationListener(listener: AnimationListener) = apply { animationListener = listener }
        fun cardGravity(gravity: String) = apply { cardGravity = gravity }
        fun arrowType(position: ArrowPosition) = apply { arrow = position }
        fun loadImage(path: String) = apply { image = path }
        fun bias(bias: Float) = apply { this.bias = bias }
        fun showButton(show: Boolean) = apply { showButton = show }
        fun buttonTitle(title: String) = apply { buttonTitle = title }

        @JvmOverloads
        fun setMargin(left: Float, right: Float, top: Float = 0f, bottom: Float = 0f) =
            apply { margins = floatArrayOf(left, right, top, bottom) }

        fun build() = FancyShowCaseView(activity, this)
    }

    private val shade = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = b.backgroundColor }
    private val path = Path()
    private var dismissed = false

    init {
        setWillNotDraw(false)
        val card = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
        }
        b.image?.takeIf { File(it).exists() }?.let { path ->
            card.addView(ImageView(activity).also { Glide.with(activity).load(File(path)).into(it) })
        }
        card.addView(TextView(activity).apply {
            text = b.title
            gravity = b.titleGravity
            setTextColor(Color.BLACK)
        })
        if (b.showButton) card.addView(Button(activity).apply {
            text = b.buttonTitle
            setOnClickListener { dismiss() }
        })
        val gravity = b.cardGravity?.let {
            (if (it.startsWith("Bottom")) Gravity.BOTTOM else Gravity.TOP) or when {
                it.endsWith("Left") -> Gravity.START
                it.endsWith("Right") -> Gravity.END
                else -> Gravity.CENTER_HORIZONTAL
            }
        } ?: b.titleGravity
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val arrow = b.arrow?.takeIf { it != ArrowPosition.AUTO }?.let {
            TextView(activity).apply {
                text = if (it == ArrowPosition.UP) "\u25B2" else "\u25BC"
                setTextColor(Color.WHITE)
            }
        }
        val arrowParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (arrow != null && b.arrow == ArrowPosition.UP) column.addView(arrow, arrowParams)
        column.addView(card, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (arrow != null && b.arrow == ArrowPosition.DOWN) column.addView(arrow, arrowParams)
        column.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            arrow?.let { it.translationX = (column.width - it.width) * b.bias }
        }
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity).apply {
            val (left, right, top, bottom) = b.margins.map { it.toInt() }
            setMargins(left, top, right, bottom)
        })
    }

    fun show() {
        val id = b.showOnceId
        val prefs = activity.getSharedPreferences("FancyShowCaseView", Context.MODE_PRIVATE)
        if (id != null) {
            if (prefs.getBoolean(id, false)) {
                b.dismissListener?.onSkipped(id)
                return
            }
            prefs.edit().putBoolean(id, true).apply()
        }
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        alpha = 0f
        // Fades in over ANIMATION_MS. Unless an enter animation is set, the library instead plays
        // a circular reveal by default where the platform supports one, and fades only otherwise.
        animate().alpha(1f).setDuration(ANIMATION_MS).withEndAction { b.animationListener?.onEnterAnimationEnd() }
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        b.dismissListener?.onDismiss(b.showOnceId)
        animate().cancel()
        // Fades out as well, where the library's default exit on supported platforms is a reversed
        // circular reveal.
        animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction {
            (parent as? ViewGroup)?.removeView(this)
            b.animationListener?.onExitAnimationEnd()
        }
    }

    /** The focused view's bounds in this overlay's coordinates. */
    private fun boundsOf(view: View?): RectF? {
        if (view == null || !view.isAttachedToWindow) return null
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val mine = IntArray(2).also { getLocationInWindow(it) }
        val left = (at[0] - mine[0]).toFloat()
        val top = (at[1] - mine[1]).toFloat()
        return RectF(left, top, left + view.width, top + view.height)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val passThrough = (if (b.touchOnFocusedView) boundsOf(b.focusView) else null)
            ?.contains(event.x, event.y) == true || boundsOf(b.clickableView)?.contains(event.x, event.y) == true
        if (passThrough) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) post { dismiss() }
            return false
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) dismiss()
        return true
    }

    /**
     * Draws the hole once, with a fixed shape and no moving border. The library, by default,
     * animates a border around the focus until disableFocusAnimation() is called.
     */
    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        boundsOf(b.focusView)?.let { r ->
            if (b.focusShape == FocusShape.CIRCLE) {
                path.addCircle(r.centerX(), r.centerY(), maxOf(r.width(), r.height()) / 2, Path.Direction.CW)
            } else {
                path.addRoundRect(r, 24f, 24f, Path.Direction.CW)
            }
        }
        canvas.drawPath(path, shade)
    }

    private companion object {
        const val ANIMATION_MS = 300L
    }
}
