/*
 * Uses the same hand-written parcel layout as LayersItem, but without the filters list. A 0/1 flag
 * precedes each nullable Int, while beatId goes through writeString, which records its own null.
 */
package com.zalmerio.wejammin.mvvm.req

import android.os.Parcel
import android.os.Parcelable

data class LayersItemRoom(
	val duration: Int? = null,
	val beatId: String? = null,
	val id: Int? = null,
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

		if (bpm == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(bpm)
		}
	}

	companion object CREATOR : Parcelable.Creator<LayersItemRoom> {
		/**
		 * Reads must match the write order exactly: flag, duration, beatId, flag, id, flag, bpm.
		 * For example, a null id writes only 0, so the next int read is bpm's flag.
		 */
		override fun createFromParcel(parcel: Parcel): LayersItemRoom {
			val duration = if (parcel.readInt() == 0) null else parcel.readInt()
			val beatId = parcel.readString()
			val id = if (parcel.readInt() == 0) null else parcel.readInt()
			val bpm = if (parcel.readInt() ==0) null else parcel.readInt()
			return LayersItemRoom(duration, beatId, id, bpm)
		}

		override fun newArray(size: Int): Array<LayersItemRoom?> {
			return arrayOfNulls(size)
		}
	}
}
