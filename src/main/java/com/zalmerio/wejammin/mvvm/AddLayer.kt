/*
 * Request body for addLayer, posting a code with a user id.
 */
package com.zalmerio.wejammin.mvvm

data class AddLayer(
    var code: String = "",
    var userId: String = "",
)
