/*
 * Body for both updateJamId and checkJamId.
 */
package com.zalmerio.wejammin.mvvm

class JamId {
    var jamId: String = ""
}
