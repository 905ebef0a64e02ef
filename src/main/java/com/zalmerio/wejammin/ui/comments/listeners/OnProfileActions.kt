/*
 * Declares two callbacks, each taking a nullable String id; CommentLikesDialogFragment implements
 * it.
 */
package com.zalmerio.wejammin.ui.comments.listeners

interface OnProfileActions {
    fun onNameClicked(id:String?)
    fun onProfileClikced(id:String?)
}
