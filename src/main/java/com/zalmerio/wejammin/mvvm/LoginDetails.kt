/*
 * Body for signupAndLogin, starting with empty strings and a fresh Profile.
 */
package com.zalmerio.wejammin.mvvm

class LoginDetails {
    var accessToken: String = ""
    var type: String = ""
    var profile: Profile = Profile()
}
