/*
 * Pairs a required available flag with a message that defaults to an empty string.
 */
package com.zalmerio.audioapp.mvvm

data class JamIdresult (
    var available:Boolean,
    var message:String="")
