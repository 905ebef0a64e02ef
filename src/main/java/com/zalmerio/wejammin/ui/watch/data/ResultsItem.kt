/*
 * Holds one result entry decoded from JSON with Gson, where each @SerializedName maps a property
 * to its JSON key, and @Parcelize generates the Parcelable code so an entry can be passed through
 * Intents or Bundles.
 */
package com.zalmerio.wejammin.ui.watch.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalmerio.wejammin.mvvm.res.Metadata
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultsItem(

	@SerializedName("type")
	var type: String? = null,
	@SerializedName("isUploading")
	val isUploading:Boolean=false,

	@SerializedName("coverUrl")
	val coverUrl: String? = null,

	@SerializedName("beatDetails")
	val beatDetails: List<BeatDetailsItem?>? = null,

	@SerializedName("metadata")
	val metadata: Metadata? = null,

	@SerializedName("visibility")
	var visibility: String? = null,

	@SerializedName("caption")
	var caption: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("jammer")
	val jammer: Jammer? = null,

	@SerializedName("duration")
	val duration: Int? = null,

	@SerializedName("createdAt")
	val createdAt: String? = null,

	@SerializedName("__v")
	val V: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("layers")
	val layers: List<LayersItem?>? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("interests")
	val interests: List<String>? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("updatedAt")
	val updatedAt: String? = null,
	val BeatCount:Int?=null,

	@SerializedName("comments")
	var comments: Int? = null
): Parcelable
