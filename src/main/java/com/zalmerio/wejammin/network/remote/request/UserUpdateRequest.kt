package com.zalmerio.wejammin.network.remote.request

/**
 * Body of ApiInterface.updateUser; no caller builds one.
 */
class UserUpdateRequest
