/*
 * Wraps a list of PremiumResults under one required results field.
 */
package com.zalmerio.audioapp.mvvm

data class PremiumFeatures(
    var results: List<PremiumResults>
)
