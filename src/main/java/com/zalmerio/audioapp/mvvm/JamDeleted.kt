/*
 * Holds status as an Int, where BeatDeleted and CommentDeleted use a Boolean.
 */
package com.zalmerio.audioapp.mvvm

data class JamDeleted (
    var status:Int
)
