/*
 * Declares one callback that takes a nullable String id and returns nothing.
 */
package com.zalmerio.wejammin.ui.comments.listeners

interface OnDeleteCommentActions {
    fun OnCommnetDeleted(id:String?)
}
