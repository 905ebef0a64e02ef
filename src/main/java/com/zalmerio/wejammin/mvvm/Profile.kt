/*
 * Holds a user's profile as four mutable strings, each defaulting to empty.
 */
package com.zalmerio.wejammin.mvvm

data class Profile(var email: String = "", var name: String = "", var externalId: String = "", var photos: String = "")
