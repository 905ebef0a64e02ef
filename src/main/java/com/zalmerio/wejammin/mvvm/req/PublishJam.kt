/*
 * Holds the details sent when publishing a jam and makes them Parcelable so Android can pass them
 * between components. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Nullable numbers, objects and the layers list carry a 0 or 1 presence flag before
 * their value, while strings and interests rely on Parcel's own null handling.
 */
package com.zalmerio.wejammin.mvvm.req

import android.os.Parcel
import android.os.Parcelable

data class PublishJam(
    var duration: Int? = null,
    var metadata: Metadata? = null,
    var name: String? = null,
    var layers: List<LayersItem?>? = null,
    var caption: String? = null,
    var interests: List<String>? = null,
    var url: String? = null,
    var visibility: String? = "",
) : Parcelable {
    /**
     * Adding or reordering a field here without matching writeToParcel shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
        metadata = if (parcel.readInt() == 0) null else Metadata.CREATOR.createFromParcel(parcel),
        name = parcel.readString(),
        layers = if (parcel.readInt() != 0) {
            // Size first, then a presence flag before each item
            val size = parcel.readInt()
            val items = ArrayList<LayersItem?>(size)
            for (i in 0 until size) {
                // Example: layers [A, null] arrive as 1, 2, 1, A's fields, 0 and rebuild as a
                // two-item list that keeps the null.
                items.add(if (parcel.readInt() == 0) null else LayersItem.CREATOR.createFromParcel(parcel))
            }
            items
        } else null,
        caption = parcel.readString(),
        interests = parcel.createStringArrayList(),
        url = parcel.readString(),
        visibility = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Duration 5 is written as 1 then 5, and null is written as a lone 0.
        duration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata?.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        layers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                if (item == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(caption)
        parcel.writeStringList(interests)
        parcel.writeString(url)
        // A null visibility comes back as null, not the empty-string default.
        parcel.writeString(visibility)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishJam> {
        override fun createFromParcel(parcel: Parcel): PublishJam {
            return PublishJam(parcel)
        }

        override fun newArray(size: Int): Array<PublishJam?> {
            return arrayOfNulls(size)
        }
    }
}
