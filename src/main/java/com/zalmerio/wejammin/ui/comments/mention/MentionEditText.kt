package com.zalmerio.wejammin.ui.comments.mention

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.util.regex.Pattern

/**
 * Comment field that colours mentions, the runs of text matching the pattern (by default "@"
 * followed by word characters). The mention-input listener runs after each edit that leaves a
 * mention ending at the cursor, i.e. while one is being typed.
 */
class MentionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var pattern: Pattern = Pattern.compile("@\\w+")
    private var mentionColor = Color.BLUE
    private var onMentionInput: (() -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                colourMentions(s)
                val matcher = pattern.matcher(s)
                var typing = false
                while (matcher.find()) if (matcher.end() == selectionEnd) typing = true
                if (typing) onMentionInput?.invoke()
            }
        })
    }

    fun setPattern(regex: String) {
        pattern = Pattern.compile(regex)
        text?.let { colourMentions(it) }
    }

    fun setMentionTextColor(color: Int) {
        mentionColor = color
        text?.let { colourMentions(it) }
    }

    fun setOnMentionInputListener(listener: () -> Unit) {
        onMentionInput = listener
    }

    /**
     * The mentions in text order; e.g. "hi @ann and @bo" gives [ann, bo] without the mention
     * character and [@ann, @bo] with it.
     */
    fun getMentionList(excludeMentionCharacter: Boolean): List<String> {
        val list = mutableListOf<String>()
        val matcher = pattern.matcher(text ?: "")
        while (matcher.find()) list.add(if (excludeMentionCharacter) matcher.group().drop(1) else matcher.group())
        return list
    }

    private fun colourMentions(s: Editable) {
        s.getSpans(0, s.length, MentionSpan::class.java).forEach { s.removeSpan(it) }
        val matcher = pattern.matcher(s)
        while (matcher.find()) {
            s.setSpan(MentionSpan(mentionColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private class MentionSpan(color: Int) : ForegroundColorSpan(color)
}
