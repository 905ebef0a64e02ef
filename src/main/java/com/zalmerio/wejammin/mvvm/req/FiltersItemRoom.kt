/*
 * Same fields as FiltersItem but a separate type, with Parcelable code generated by @Parcelize.
 */
package com.zalmerio.wejammin.mvvm.req

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersItemRoom(
	val name: String? = null,
	val id: String? = null,
	val category: String? = null
) : Parcelable
