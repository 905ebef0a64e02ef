/*
 * Request body for adding a comment to a jam; Gson serializes each field under its annotated JSON
 * name.
 */
package com.zalmerio.wejammin.mvvm.req

import com.google.gson.annotations.SerializedName

data class InsertComments(
    @field:SerializedName("jamId")
    var jamId: String? = null,
    @field:SerializedName("userId")
    var userId: String? = null,

    @field:SerializedName("content")
    var content: String? = null
)
