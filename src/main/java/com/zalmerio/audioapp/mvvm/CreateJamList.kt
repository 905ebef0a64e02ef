/*
 * Describes a jam list entry where icon and bg must be passed, while title and subtitle default to
 * empty and isComminSoon to true.
 */
package com.zalmerio.audioapp.mvvm

data class CreateJamList(
    var title: String="",
    var subtitle: String="",
    var icon: Int,
    var isComminSoon: Boolean = true,
    var bg: Int
)
