package com.zalmerio.wejammin.mvvm.res

/**
 * Reply to mark-all-read; only its success is used, so no field is read.
 */
class MarkAllNotificationReadResponse
