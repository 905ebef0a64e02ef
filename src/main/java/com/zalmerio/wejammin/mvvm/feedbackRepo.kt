/*
 * Builds a Feedback body that carries both the text and the id, then posts it through the api's
 * feedback call.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.audioapp.mvvm.UserInfo

internal suspend fun feedbackRepo(feedback: String,id:String,repository: Repository): UserInfo {
    val body = Feedback()
    body.feedback = feedback
    body.id = id
    return repository.api.feedback(body)
}
