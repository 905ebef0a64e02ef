/*
 * Holds one saved draft row with jam data, video path and beat details as text. It is parcelable,
 * and an id of 0 lets Room generate the key on insert.
 */
package com.zalmerio.wejammin.network.local.room.draft

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "draftData")
data class DraftData(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int = 0,


    @ColumnInfo(name = "jam_data")
    var jamData: String? = "",

    @ColumnInfo(name = "videoPath")
    var videoPath: String? = "",

    @ColumnInfo(name = "beatDetails")
    var beatDetails: String? = null,


    ) : Parcelable
