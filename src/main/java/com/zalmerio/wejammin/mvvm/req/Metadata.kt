/*
 * Parcelable wrapper around one artist string. writeToParcel and createFromParcel each handle just
 * that single string, so the whole parcel layout is that one value, including when it is null.
 */
package com.zalmerio.wejammin.mvvm.req

import android.os.Parcel
import android.os.Parcelable

data class Metadata(
    var artist: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(artist)
    }

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            return Metadata(parcel.readString())
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }
}
