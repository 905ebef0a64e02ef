/*
 * Declares one callback that passes an implementer an Int count.
 */
package com.zalmerio.wejammin.ui.comments.listeners

interface OnCommentCount {
    fun commentCount(count:Int)
}
