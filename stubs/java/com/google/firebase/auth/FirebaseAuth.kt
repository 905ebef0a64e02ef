// Stand-in for Firebase Auth (com.google.firebase.auth), not served by any registry here. Sign-in
// is a service and the app never signs in to Firebase, so there is no account to sign out.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    fun signOut() {}

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
