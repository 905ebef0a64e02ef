/*
 * Request body for updateName, sent as a PATCH to users/{id}.
 */
package com.zalmerio.wejammin.mvvm

class Name {
    var name: String = ""
}
