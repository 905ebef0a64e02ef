package com.zalmerio.wejammin.network.remote.request

/**
 * Body of ApiInterface.registerWithPhone; no caller builds one.
 */
class RegisterRequest
