/*
 * Holds one required status flag with no default value.
 */
package com.zalmerio.audioapp.mvvm

data class UnfollowRes(
    var status: Boolean
)
