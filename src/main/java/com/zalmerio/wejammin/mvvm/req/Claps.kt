/*
 * Carries a like count and a user id, both null by default.
 */
package com.zalmerio.wejammin.mvvm.req

data class Claps(

	var likes: Int? = null,

	var userId: String? = null

)
