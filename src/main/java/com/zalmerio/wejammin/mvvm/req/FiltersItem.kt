/*
 * Describes a filter by name, id and category; @Parcelize generates its Parcelable code for
 * Bundles.
 */
package com.zalmerio.wejammin.mvvm.req

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersItem(
	val name: String? = null,
	val id: String? = null,
	val category: String? = null
) : Parcelable
