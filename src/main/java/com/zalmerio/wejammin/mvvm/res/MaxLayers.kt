package com.zalmerio.wejammin.mvvm.res

/**
 * Reply of users/maxlayers; nothing reads it yet.
 */
class MaxLayers
