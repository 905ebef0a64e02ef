/*
 * Pairs a name, empty by default, with a color Int that must always be passed.
 */
package com.zalmerio.audioapp.mvvm

data class JamType (
    var name:String="",
    var color:Int)
