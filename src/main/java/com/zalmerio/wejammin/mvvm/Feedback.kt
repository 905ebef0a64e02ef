/*
 * Request body for the feedback POST, with both fields empty by default.
 */
package com.zalmerio.wejammin.mvvm

class Feedback {
    var id: String = ""
    var feedback: String = ""
}
