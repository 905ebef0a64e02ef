/*
 * Holds six required strings with no defaults, so every field must be supplied when one is
 * constructed.
 */
package com.zalmerio.audioapp.mvvm

data class HomeCard(
    var title:String,
    var description:String,
    var icon:String,
    var button:String,
    var link:String,
    var type:String
)
