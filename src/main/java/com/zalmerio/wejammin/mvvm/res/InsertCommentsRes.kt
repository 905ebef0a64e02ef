package com.zalmerio.wejammin.mvvm.res

/**
 * Reply to a posted comment; only its success is used, so no field is read.
 */
class InsertCommentsRes
