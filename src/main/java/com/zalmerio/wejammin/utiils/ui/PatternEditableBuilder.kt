/*
 * Applies regex-based styling to a TextView's current text: addPattern collects each pattern with
 * its colour and optional click callback, and into scans the text once per added pattern, in the
 * order added, putting a span on every match before writing the styled text back. Where matches of
 * different patterns overlap, both spans stay on the text.
 */
package com.zalmerio.wejammin.utiils.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

/**
 * Colours every match of the added patterns in a TextView's current text. A pattern added with a
 * click callback becomes clickable and hands the matched text (e.g. "@sam_1") to the callback.
 */
class PatternEditableBuilder {

    /**
     * One added rule; a null onClick means its matches are only coloured, never clickable.
     */
    private class SpannablePattern(val pattern: Pattern, val textColor: Int, val onClick: ((String) -> Unit)?)

    private val patterns = ArrayList<SpannablePattern>()

    fun addPattern(pattern: Pattern, textColor: Int, onClick: ((String) -> Unit)? = null): PatternEditableBuilder {
        patterns.add(SpannablePattern(pattern, textColor, onClick))
        return this
    }

    fun into(textView: TextView) {
        // Styles a copy in a new builder; a null text becomes empty, which gives no matches and
        // leaves the view with empty text.
        val text = SpannableStringBuilder(textView.text ?: "")
        var clickable = false
        for (item in patterns) {
            val matcher = item.pattern.matcher(text)
            while (matcher.find()) {
                val match = matcher.group()
                // Each match gets its own span capturing that match's text, so a tap hands exactly
                // that string to the callback.
                val span = item.onClick?.let { onClick ->
                    clickable = true
                    object : ClickableSpan() {
                        override fun onClick(widget: View) = onClick(match)

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = item.textColor
                            ds.isUnderlineText = false
                        }
                    }
                } ?: ForegroundColorSpan(item.textColor)
                text.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // ClickableSpan taps only reach onClick under this movement method; it is set only when at
        // least one clickable span was actually placed.
        if (clickable) textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
    }
}
