/*
 * Relative backend paths kept as compile-time constants so they can appear inside Retrofit
 * annotations such as those in ApiInterface. Each path is resolved against ApiInterface.BASE_URL.
 * Every placeholder in braces must be matched by a @Path parameter with the same name at the call
 * site.
 */
package com.zalmerio.wejammin.network.remote.helper

@JvmSuppressWildcards
class Endpoints
{
    companion object
    {

        // No path starts with a slash, so each is appended after the base URL's own path segment
        // instead of replacing it.
        const val MAX_LAYERS = "users/maxlayers"
        const val LIKED_COMMENT_LIST = "comment/users/{id}"
        const val CLAPS_COUNT = "jam/claps/{id}"
        const val CHECK_JAM_ID = "users/check/jamid"
        const val FOLLOW_USER = "follow"
        const val UNFOLLOW_USER = "follow/{id}"
        const val GET_FANS = "follow/followers/{id}"
        const val GET_FOLLOWING = "follow/following/{id}"
        const val USER_BY_JAMID = "users"
        const val UPDATE_USER_INFO = "users/{id}"
        // Uses {user_id} while UPDATE_USER_INFO uses {id} for the same path, so the @Path names
        // must differ between the two calls.
        const val USER_INFO = "users/{user_id}"
        const val LIKE_COMMENT = "comment/like/{id}"
        const val REPORT_COMMENT = "comment/report"
        const val REPORT_JAM = "jam/report"
        const val REPORT_USER = "user/report"
        // DELETE_TRACK, UPDATE_BEAT and BEAT_DETAILS share one path, so only the HTTP method
        // annotation at the use site tells them apart.
        const val DELETE_TRACK = "beat/{id}"
        const val UPDATE_BEAT = "beat/{id}"
        const val BEAT_DETAILS = "beat/{id}"
        const val PIVATE_JAMS = "jam/private"
        const val TRACK = "beat"
        const val BEAT_UPLOAD = "beat/upload"
        const val UPLOAD_BEAT_COVER = "beat/cover/upload"
        const val DELETE_COMMENT = "comment/{id}"
        // INSERT_COMMENT and ALL_COMMENT are the same path and, like JAMS and JAM, differ only in
        // the method they are paired with.
        const val INSERT_COMMENT = "comment"
        const val ALL_COMMENT = "comment"
        const val JAMS = "jam"
        const val PREMIUM_FEATURES = "premiums"
        const val REGISTER_WITH_PHONE = "auth/register"
        const val UPLOAD_AVATAR = "users/avatar/upload"
        const val LOGOUT = "auth/logout"
        const val FEEDBACK = "feedback"
        const val NOTIFICATION = "notification"
        const val NOTIFICATION_READALL = "notification/markasread"
        const val NOTIFICATION_PATCH = "notification/{id}"
        const val BLOCK_USER = "block/user"
        const val REFERRAL = "referral"
        const val ADD_LAYER = "referral/addlayer"
        const val UPDATE_NOTES = "home"
        const val AUTH_LOGIN_EMAIL = "auth/login/email"
        const val AUTH_FORGOT_PASSWORD = "auth/forgot-password"
        const val LOGIN_WITH_PHONE = "auth/login"
        const val REGENERATE_TOKEN = "auth/refresh-tokens"
        const val GET_ID = "id"
        const val UPLOAD_GET_LINK = "jam/upload"
        const val GREETINGS = "data/home"
        const val UPLOAD_MUSIC = "users/music/upload"
        const val CLAP = "jam/likes/{id}"
        // The trailing slash is sent as written, so this and MYPRESETS ("spEffects") reach the
        // server as different URLs.
        const val GET_SP_EFFECTS = "spEffects/"
        const val JAM = "jam"
        const val SINGLE_JAM = "jam/{id}"
        const val MODIFY_JAMS = "jam/{id}"
        const val MYPRESETS = "spEffects"
        const val GET_CATEGORIES = "categories/"
        const val GET_PREMIUM_FEATURES = "premium/features"
        const val GET_PREMIUM_SUBSCRIPTION = "premium/subscriptions"
    }


}
