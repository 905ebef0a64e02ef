/*
 * Pairs a title and a subtitle string, both empty unless given.
 */
package com.zalmerio.audioapp.mvvm

data class Greetings(
    var title:String = "",
    var subtitle:String = "")
