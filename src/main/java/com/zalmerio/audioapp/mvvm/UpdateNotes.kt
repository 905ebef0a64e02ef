/*
 * Holds seven optional text fields for an update notice, each nullable and defaulting to empty.
 */
package com.zalmerio.audioapp.mvvm

data class  UpdateNotes (
    var title : String? = "",
    var description : String? = "",
    var icon : String? = "",
    var info : String? = "",
    var button : String? = "",
    var heading : String? = "",
    var link : String? = ""
)
