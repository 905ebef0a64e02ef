/*
 * Holds one mutable Boolean status, with equality and copy generated by the data class.
 */
package com.zalmerio.audioapp.mvvm

data class LogOut(
    var status: Boolean
)
