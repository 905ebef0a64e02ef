package com.zalmerio.wejammin.mvvm

/**
 * Body for updateUserInfo; fields left null are not sent.
 */
class RequestModel {
    var name: String? = null
    var jamId: String? = null
    var bio: String? = null
}
