/*
 * Token text with its expires string, both defaulting to empty strings.
 */
package com.zalmerio.audioapp.mvvm

data class Token(
    var token: String = "",
    var expires: String = ""
)
