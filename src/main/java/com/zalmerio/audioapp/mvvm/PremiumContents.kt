/*
 * Title, subtitle and icon text, each defaulting to an empty string.
 */
package com.zalmerio.audioapp.mvvm

data class PremiumContents (
    var title: String = "",
    var subtitle: String = "",
    var icon: String = ""
)
