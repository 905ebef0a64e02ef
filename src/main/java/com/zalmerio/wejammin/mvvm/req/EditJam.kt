/*
 * Holds a new caption and visibility for a jam; either may stay null.
 */
package com.zalmerio.wejammin.mvvm.req

data class EditJam(

	var caption: String? = null,

	var visibility: String? = null

)
