/*
 * Requires a PremiumContents list; name, productId and id default to empty strings.
 */
package com.zalmerio.audioapp.mvvm

data class PremiumResults(
    var features: List<PremiumContents>,
    var name: String = "",
    var productId: String = "",
    var id: String = ""
)
