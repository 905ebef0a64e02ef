/*
 * Holds one page of a paged list response that Gson fills from JSON by the SerializedName keys,
 * with every field nullable. As a Parcelable, it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Because of this, the two must always change
 * together.
 */
package com.zalmerio.wejammin.ui.watch.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class WatchData(

	@field:SerializedName("totalResults")
	val totalResults: Int? = null,

	@field:SerializedName("limit")
	val limit: Int? = null,

	@field:SerializedName("totalPages")
	val totalPages: Int? = null,

	@field:SerializedName("page")
	val page: Int? = null,

	@field:SerializedName("results")
	val results: ArrayList<ResultsItem?>? = null
) : Parcelable {
	// Every nullable value is preceded by a presence flag (0 = null, 1 = present).
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) {
			null
		} else {
			// The count is written before the elements, so a list of [item, null] is stored as 1,
			// 2, 1, the item's own data, then 0.
			val size = parcel.readInt()
			val list = ArrayList<ResultsItem?>(size)
			for (i in 0 until size) {
				list.add(if (parcel.readInt() == 0) null else parcelableCreator<ResultsItem>().createFromParcel(parcel))
			}
			list
		}
	) {
	}

	/**
	 * The writes here must match the constructor's reads field by field, because a Parcel carries
	 * no keys. A skipped or reordered write shifts every later read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (totalResults == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalResults)
		}
		if (limit == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(limit)
		}
		if (totalPages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalPages)
		}
		if (page == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(page)
		}
		if (results == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(results.size)
			for (item in results) {
				if (item == null) {
					parcel.writeInt(0)
				} else {
					parcel.writeInt(1)
					item.writeToParcel(parcel, flags)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WatchData> {
		override fun createFromParcel(parcel: Parcel): WatchData {
			return WatchData(parcel)
		}

		override fun newArray(size: Int): Array<WatchData?> {
			return arrayOfNulls(size)
		}
	}
}
