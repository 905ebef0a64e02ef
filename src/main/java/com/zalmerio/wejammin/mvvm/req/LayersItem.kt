/*
 * Carries one layer of a jam across Android parcels, flattened by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in exactly that order. Before each nullable
 * Int, a 0/1 presence flag is written, so both methods must always be changed together.
 */
package com.zalmerio.wejammin.mvvm.req

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LayersItem(
	val duration: Int? = null,
	val beatId: String? = null,
	val id: Int? = null,
	val filters: List<FiltersItem?>? = null,
	val bpm: Int? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
		if (duration == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(duration)
		}
		writeString(beatId)
		if (id == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(id)
		}
		if (filters == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// The size goes first so createFromParcel knows how many entries to read, and each
			// element then gets its own 0/1 null flag.
			writeInt(filters.size)
			filters.forEach {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					it.writeToParcel(this, flags)
				}
			}
		}
		if (bpm == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(bpm)
		}
	}

	companion object CREATOR : Parcelable.Creator<LayersItem> {
		override fun createFromParcel(parcel: Parcel): LayersItem {
			val duration = if (parcel.readInt() == 0) null else parcel.readInt()
			val beatId = parcel.readString()
			val id = if (parcel.readInt() == 0) null else parcel.readInt()
			val filters = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<FiltersItem?>(size).also { list ->
					repeat(size) {
						// Each present element is rebuilt through FiltersItem's creator, which has
						// to consume exactly what FiltersItem.writeToParcel wrote, or every later
						// field is misread.
						list.add(if (parcel.readInt() == 0) null else parcelableCreator<FiltersItem>().createFromParcel(parcel))
					}
				}
			}
			val bpm = if (parcel.readInt() ==0) null else parcel.readInt()
			return LayersItem(duration, beatId, id, filters, bpm)
		}

		override fun newArray(size: Int): Array<LayersItem?> {
			return arrayOfNulls(size)
		}
	}
}
