/*
 * Declares five callbacks that return nothing, each taking only nullable String arguments.
 */
package com.zalmerio.wejammin.ui.comments.listeners

interface OnCommentActions {
    fun onNameClicked(id: String?,name:String?)
    fun onLikeClicked(id:String?)
    fun onReplyClicked(d:String?,userId:String?,userJamId:String?)
    fun OnCommentLongPress(id:String?,userId:String?,userJamId:String?)
    fun onLikeListClicked(id:String?)
}
