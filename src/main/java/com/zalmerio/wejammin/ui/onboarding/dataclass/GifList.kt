/*
 * Holds a GIF reference paired with a path name; both may be null.
 */
package com.zalmerio.wejammin.ui.onboarding.dataclass

data class GifList(var gif:String?,var pathName: String?)
