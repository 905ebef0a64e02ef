/*
 * Returns a page of trending beats ordered by sortBy, across all genres when genre is empty and
 * otherwise within that genre.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.wejammin.mvvm.res.BeatsListRes

internal suspend fun getTrendingBgListRepo(genre: String,repository: Repository,sortBy:String,page:Int): BeatsListRes {
    return if (genre.isEmpty()) {
        repository.api.getTrendingBgListAll(sortBy,page)
    } else {
        repository.api.getTrendingBgList(genre,sortBy,page)
    }
}
