/*
 * Carries one message string that defaults to empty, so Common() can be built with no arguments.
 */
package com.zalmerio.audioapp.mvvm

data class Common (
    var message:String="" )
