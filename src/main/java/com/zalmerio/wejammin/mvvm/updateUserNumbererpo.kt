/*
 * Wraps phone in a UserNumber body and sends it to updateUserNumber for id, returning the
 * resulting UserInfo.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.audioapp.mvvm.UserInfo

internal suspend fun updateUserNumbererpo(phone: String,repository: Repository,id:String): UserInfo {
    val number = UserNumber()
    number.phone = phone
    return repository.api.updateUserNumber(id, number)

}
