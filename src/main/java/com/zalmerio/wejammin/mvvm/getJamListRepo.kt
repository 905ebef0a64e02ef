/*
 * Fetches one page of WatchData: every jam through getJamsAll when user_id is empty, otherwise
 * only that user's jams.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.wejammin.ui.watch.data.WatchData

internal suspend fun getJamListRepo(user_id: String,repository: Repository,page: Int): WatchData {
    return if (user_id.isEmpty()) {
        repository.api.getJamsAll(page)
    } else {
        repository.api.getJams(user_id,page)
    }
}
