package com.zalmerio.wejammin.utiils.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context) = context.hideKeyboard()

/**
 * Closes the soft keyboard of the activity this context belongs to. Does nothing for a context
 * that has no activity.
 */
fun Context.hideKeyboard() {
    var context: Context = this
    while (context !is Activity) context = (context as? ContextWrapper)?.baseContext ?: return
    val view = context.currentFocus ?: context.window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
