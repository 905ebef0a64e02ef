/*
 * Describes one page of paged user results, which Gson fills by each SerializedName key; any key
 * absent from the JSON leaves its field null.
 */
package com.zalmerio.wejammin.mvvm.res

import com.google.gson.annotations.SerializedName

data class UserByIdResponse(
@SerializedName("totalResults")
	val totalResults: Int? = null,

	@SerializedName("limit")
	val limit: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("page")
	val page: Int? = null,

	@SerializedName("results")
	val results: List<UserbyId>? = null
)
