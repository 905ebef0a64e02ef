/*
 * Room entity for one pending upload, a jam payload string and a video path, that can also be
 * handed between Android components as a Parcelable.
 */
package com.zalmerio.wejammin.network.local.room.upload

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UploadData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var jamData: String? = "",
    var videoPath: String? = ""
) : Parcelable{
    /**
     * Reads id, jamData, videoPath in exactly the order writeToParcel writes them; changing one
     * order without the other scrambles the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(jamData)
        parcel.writeString(videoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<UploadData> {
        override fun createFromParcel(parcel: Parcel): UploadData {
            return UploadData(parcel)
        }

        override fun newArray(size: Int): Array<UploadData?> {
            return arrayOfNulls(size)
        }
    }

}
