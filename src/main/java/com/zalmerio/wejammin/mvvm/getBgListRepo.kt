/*
 * Chooses one of three beat-list endpoints based on which filters are empty, and returns that page
 * as BeatsListRes.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.wejammin.mvvm.res.BeatsListRes

internal suspend fun getBgListRepo(genre: String,user_id:String,repository: Repository,page:Int): BeatsListRes {
    if (genre.isEmpty() && user_id.isEmpty()) {
        return repository.api.getBgListAll(page)
    } else if (genre.isNotEmpty()) {
        return repository.api.getAllBgList(genre,page)
    } else {
        return repository.api.getBgList(user_id,page)
    }
}
