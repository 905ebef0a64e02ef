package com.zalmerio.wejammin.utiils.readmore

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the first TRIM_LENGTH characters of a long text followed by "Read more"; tapping it shows
 * the whole text with "Read less", which folds it again. Shorter texts show as they are.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    // No initializer: the TextView constructor already calls setText, which fills it.
    private lateinit var fullText: CharSequence
    private var expanded = false

    init {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /** A new text always starts folded. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text ?: ""
        expanded = false
        super.setText(shown(), BufferType.SPANNABLE)
    }

    private fun refresh() = super.setText(shown(), BufferType.SPANNABLE)

    private fun shown(): CharSequence {
        if (fullText.length <= TRIM_LENGTH) return fullText
        val label = if (expanded) READ_LESS else READ_MORE
        val body = if (expanded) fullText else fullText.subSequence(0, TRIM_LENGTH)
        return SpannableStringBuilder(body).append(label).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    expanded = !expanded
                    refresh()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                }
            }, length - label.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        private const val TRIM_LENGTH = 100
        private const val READ_MORE = "... Read more"
        private const val READ_LESS = " Read less"
    }
}
