/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with request and response models from
 * several packages. Each suspend method becomes one request. Paths without a leading slash are
 * joined to BASE_URL, the path, query and body parameters are filled from the arguments, and the
 * reply is parsed into the declared return type. A non-2xx status makes the call throw rather than
 * return. Many user edits share the PATCH users/{id} route and differ only in the body class they
 * send. Pagination is passed by the caller as a page number on every list call.
 */
package com.zalmerio.wejammin.mvvm

import com.zalmerio.audioapp.mvvm.BeatDeleted
import com.zalmerio.audioapp.mvvm.CommentDeleted
import com.zalmerio.audioapp.mvvm.CommentLiked
import com.google.gson.JsonObject
import com.zalmerio.audioapp.mvvm.Common
import com.zalmerio.audioapp.mvvm.CreatePreset
import com.zalmerio.audioapp.mvvm.HomeCard
import com.zalmerio.audioapp.mvvm.ForgotpasswordResponse
import com.zalmerio.audioapp.mvvm.Greetings
import com.zalmerio.audioapp.mvvm.JamDeleted
import com.zalmerio.audioapp.mvvm.JamIdresult
import com.zalmerio.audioapp.mvvm.LogOut
import com.zalmerio.audioapp.mvvm.LoginResponse
import com.zalmerio.audioapp.mvvm.PremiumFeatures
import com.zalmerio.audioapp.mvvm.Tokens
import com.zalmerio.audioapp.mvvm.UnfollowRes
import com.zalmerio.audioapp.mvvm.UpdateNotes
import com.zalmerio.audioapp.mvvm.UploadAvatar
import com.zalmerio.audioapp.mvvm.UploadMusic
import com.zalmerio.audioapp.mvvm.UserInfo
import com.zalmerio.wejammin.mvvm.req.AddBeat
import com.zalmerio.wejammin.mvvm.req.BlockReq
import com.zalmerio.wejammin.mvvm.req.Claps
import com.zalmerio.wejammin.mvvm.req.EditJam
import com.zalmerio.wejammin.mvvm.req.FollowUserReq
import com.zalmerio.wejammin.mvvm.req.InsertComments
import com.zalmerio.wejammin.mvvm.req.LogoutReq
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.mvvm.req.ReadAllNotification
import com.zalmerio.wejammin.mvvm.req.ReadNotification
import com.zalmerio.wejammin.mvvm.req.Report
import com.zalmerio.wejammin.mvvm.req.ReportComment
import com.zalmerio.wejammin.mvvm.req.UserReport
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.mvvm.res.AddLayerRes
import com.zalmerio.wejammin.mvvm.res.BeatDetails
import com.zalmerio.wejammin.mvvm.res.BeatsListRes
import com.zalmerio.wejammin.mvvm.res.CheckFollowUser
import com.zalmerio.wejammin.mvvm.res.ClapsCount
import com.zalmerio.wejammin.mvvm.res.ClapsRes
import com.zalmerio.wejammin.mvvm.res.CommentsRes
import com.zalmerio.wejammin.mvvm.res.FansAndFollowingResponse
import com.zalmerio.wejammin.mvvm.res.FollowUser
import com.zalmerio.wejammin.mvvm.res.InsertCommentsRes
import com.zalmerio.wejammin.mvvm.res.LikedUserListResponse
import com.zalmerio.wejammin.mvvm.res.MarkAllNotificationReadResponse
import com.zalmerio.wejammin.mvvm.res.MaxLayers
import com.zalmerio.wejammin.mvvm.res.NotificationItem
import com.zalmerio.wejammin.mvvm.res.Notifications
import com.zalmerio.wejammin.mvvm.res.RandomGifResponse
import com.zalmerio.wejammin.mvvm.res.RefferalRes
import com.zalmerio.wejammin.mvvm.res.UpdateBeats
import com.zalmerio.wejammin.mvvm.res.UserByIdResponse
import com.zalmerio.wejammin.ui.comments.data.UserNameList
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.data.WatchData

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Calls must be made from a coroutine. Overloaded names such as getNotifications and getUserById
 * are separate Retrofit methods, each keeping its own set of query parameters.
 */
interface Api {

    /**
     * encoded = true inserts fullUrl unescaped. A value such as a/b reaches the server as two path
     * segments instead of a%2Fb, so the caller chooses the whole route and must escape anything
     * else itself.
     */
    @POST("{fullUrl}")
    suspend fun signupAndLogin(
        @Path(value = "fullUrl", encoded = true) fullUrl: String,
        @Body loginDetails: LoginDetails
    ): LoginResponse

    @POST("jam")
    suspend fun publishJam(@Body publishJam: PublishJam): UserInfo

    @POST("follow")
    suspend fun followUser(@Body followUser: FollowUserReq): FollowUser

    /**
     * Each of the users/{id} PATCH methods below sends only the fields of its own body class. One
     * user can therefore be changed piece by piece, for example name through Name and avatar
     * through Avatar, without building a full RequestModel.
     */
    @PATCH("users/{id}")
    suspend fun updateUserInfo(
        @Path("id") id: String,
        @Body requestModel: RequestModel
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateUseravatar(
        @Path("id") id: String,
        @Body requestModel: Avatar
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateFcmToken(
        @Path("id") id: String,
        @Body fcmToken: FcmToken
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateInterests(
        @Path("id") id: String,
        @Body requestModel: Interests
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateName(
        @Path("id") id: String,
        @Body name: Name
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateUserEmail(
        @Path("id") id: String,
        @Body addemail: Addemail
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateUserPremium(
        @Path("id") id: String,
        @Body userPremium: UserPremium
    ): UserInfo

    @PATCH("users/{id}")
    suspend fun updateJamId(
        @Path("id") id: String,
        @Body requestModel: JamId
    ): UserInfo

    /**
     * Last of the users/{id} PATCH variants, all of which are parsed as UserInfo.
     */
    @PATCH("users/{id}")
    suspend fun updateUserNumber(
        @Path("id") id: String,
        @Body userNumber: UserNumber
    ): UserInfo

    @POST("feedback")
    suspend fun feedback(@Body feedback: Feedback): UserInfo

    /**
     * Posts a RefreshTokens body to the auth refresh route and parses the reply as Tokens.
     */
    @POST("auth/refresh-tokens")
    suspend fun refreshtoken(@Body refreshToken: RefreshTokens): Tokens

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body forgotPassword: ForgotPassword): ForgotpasswordResponse

    /**
     * Takes a LogoutReq body even though the parameter is named refreshToken.
     */
    @POST("auth/logout")
    suspend fun logout(@Body refreshToken: LogoutReq): LogOut

    @GET("users/{user_id}")
    suspend fun userinfo(@Path("user_id") user_id: String): UserInfo

    @POST("auth/login/email")
    suspend fun signupWithEmail(@Body signupWithEmail: SignupWithEmail): LoginResponse

    @Multipart
    @POST("jam/upload")
    suspend fun uploadJam(@Part jam: MultipartBody.Part): UploadAvatar

    @Multipart
    @POST("users/avatar/upload")
    suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): UploadAvatar

    @Multipart
    @POST("beat/cover/upload")
    suspend fun uploadBeatCover(@Part cover: MultipartBody.Part): UploadAvatar

    @GET("jam/claps/{id}")
    suspend fun getClapCount(@Path("id") id: String): ClapsCount

    /**
     * uploadBeat and uploadMusic below post the same kind of part to beat/upload and parse the
     * same UploadMusic type.
     */
    @Multipart
    @POST("beat/upload")
    suspend fun uploadBeat(@Part track: MultipartBody.Part): UploadMusic

    @Multipart
    @POST("beat/upload")
    suspend fun uploadMusic(@Part track: MultipartBody.Part): UploadMusic


    /**
     * The page argument is sent as page=N. For example, jamId "j1" with page 2 becomes
     * comment?jamId=j1&page=2.
     */
    @GET("comment")
    suspend fun getAllComments(
        @Query("jamId") jamId: String,
        @Query("page") page: Int
    ): CommentsRes


    @GET("beat")
    suspend fun getBgList(
        @Query("userId") userId: String,
        @Query("page") page: Int
    ): BeatsListRes

    @POST("comment")
    suspend fun insertComments(@Body insertComments: InsertComments): InsertCommentsRes

    /**
     * getJams, getJam, getJamsForBeat and getJamsAll all read the jam route and differ only in
     * which filters go into the query string.
     */
    @GET("jam")
    suspend fun getJams(@Query("userId") userId: String,
                        @Query("page") page: Int
    ): WatchData

    @DELETE("comment/{id}")
    suspend fun deleteComment(@Path("id") commentId: String): CommentDeleted

    @GET("jam")
    suspend fun getJam(        @Query("page") page: Int
    ): WatchData

    /**
     * Same WatchData shape as the public list, read from jam/private.
     */
    @GET("jam/private")
    suspend fun getPrivateJams(@Query("page") page: Int
    ): WatchData

    @GET("beat/{id}")
    suspend fun getBeatDetails(@Path("id") beatId: String): BeatDetails

    @DELETE("beat/{id}")
    suspend fun deleteBeat(@Path("id") beatId: String): BeatDeleted

    @DELETE("jam/{id}")
    suspend fun deleteJam(@Path("id") jamId: String): JamDeleted

    @PATCH("beat/{id}")
    suspend fun updateBeat(
        @Path("id") beatId: String,
        @Body body: UpdateBeats
    ): JamDeleted

    @GET("users/maxlayers")
    suspend fun getMaxLayers(): MaxLayers

    /**
     * The overload without userId sends only the page. The one that follows adds userId=… to the
     * same route.
     */
    @GET("notification")
    suspend fun getNotifications(@Query("page") page: Int): Notifications

    @GET("notification")
    suspend fun getNotifications(@Query("userId") id: String,
                                 @Query("page") page: Int
    ): Notifications

    @PATCH("comment/like/{id}")
    suspend fun likeComment(@Path("id") commentId: String): CommentLiked

    @GET("beat")
    suspend fun getBgListAll(@Query("page") page: Int): BeatsListRes

    @POST("beat")
    suspend fun addBeats(@Body addBeat: AddBeat): AddBeatRes

    /**
     * name is escaped by Retrofit, so "lo fi" is sent as lo%20fi. An empty name still goes out as
     * name= in the query.
     */
    @GET("beat")
    suspend fun getBgSearchList(
        @Query("name") name: String, @Query("page") page: Int
    ): BeatsListRes

    /**
     * genre is encoded = true, so it is appended as given. "hip hop" must arrive already escaped
     * as hip%20hop, and an unescaped & would split it into another parameter. sortBy and page are
     * escaped as usual.
     */
    @GET("beat")
    suspend fun getTrendingBgList(
        @Query(value = "genre", encoded = true) genre: String, @Query("sortBy") sortBy: String, @Query("page") page: Int
    ): BeatsListRes

    @GET("beat")
    suspend fun getTrendingBgListAll(@Query("sortBy") sortBy: String, @Query("page") page: Int): BeatsListRes

    /**
     * Shares the raw-genre rule of getTrendingBgList, without sortBy.
     */
    @GET("beat")
    suspend fun getAllBgList(@Query(value = "genre", encoded = true) genre: String, @Query("page") page: Int): BeatsListRes

    @GET("jam")
    suspend fun getJamsForBeat(@Query("beatId") beatId: String, @Query("page") page: Int): WatchData


    @GET("jam")
    suspend fun getJamsAll(@Query("page") page: Int): WatchData

    @POST("referral/addlayer")
    suspend fun addLayer(@Body addLayer: AddLayer): AddLayerRes

    @GET("referral")
    suspend fun getRefferal(@Query("userId") userId: String): RefferalRes


    /**
     * Each report and block call parses the reply into the same class it sent.
     */
    @POST("block/user")
    suspend fun blockUser(@Body blockReq: BlockReq): BlockReq

    @POST("user/report")
    suspend fun reportUser(@Body report: UserReport): UserReport

    @POST("comment/report")
    suspend fun reportComment(@Body reportComment: ReportComment): ReportComment

    @POST("jam/report")
    suspend fun reportJam(@Body report: Report): Report

    /**
     * The reply is parsed as a single ResultsItem, the same type getSingleJam returns.
     */
    @PATCH("jam/{id}")
    suspend fun editJam(
        @Path("id") jamId: String,
        @Body editJam: EditJam
    ): ResultsItem

    @GET("users")
    suspend fun getUserListByName(
        @Query("jamId") jamId: String,
        @Query("page") page: Int
    ): UserNameList

    @GET("follow/following/{id}")
    suspend fun getFollowList(
        @Path("id") id: String,
        @Query("page") page: Int
    ): FansAndFollowingResponse

    /**
     * Reads home?type=…, which getRandomGif and greetings do not use.
     */
    @GET("home")
    suspend fun updateNotes(@Query("type") type: String): UpdateNotes

    @DELETE("follow/{id}")
    suspend fun unFollowUser(@Path("id") id: String): UnfollowRes

    @GET("jam/{id}")
    suspend fun getSingleJam(@Path("id") jamId: String): ResultsItem

    /**
     * The path value is a notification id despite the parameter name jamId.
     */
    @PATCH("notification/{id}")
    suspend fun editNotification(
        @Path("id") jamId: String,
        @Body readNotification: ReadNotification
    ): NotificationItem

    @GET("follow/followers/{id}")
    suspend fun getFansList(
        @Path("id") id: String,
        @Query("page") page: Int
    ): FansAndFollowingResponse

    @GET("comment/users/{id}")
    suspend fun likedUserList(
        @Path("id") commentId: String,
        @Query("page") page: Int
    ): LikedUserListResponse

    /**
     * Sends a Claps body to jam/likes/{id} and parses a ClapsRes.
     */
    @PATCH("jam/likes/{id}")
    suspend fun clapTheJam(
        @Path("id") jamId: String,
        @Body claps: Claps
    ): ClapsRes

    @GET("data/home")
    suspend fun greetings(): Greetings

    @GET("spEffects")
    suspend fun myPresets(
        @Query("createdBy") createdBy: String,
    ): CreatePreset

    @POST("spEffects")
    suspend fun createPreset(@Body obj: JsonObject?): CreatePreset

    @PATCH("spEffects")
    suspend fun savePreset(@Body obj: JsonObject?): Common

    @GET("home/cards")
    suspend fun homeCards(): HomeCard

    @GET
    suspend fun getRandomGif(
        @Url fullUrl: String
    ): RandomGifResponse

    @GET("premiums")
    suspend fun premiumfeatures(): PremiumFeatures

    /**
     * With exact the query becomes users?jamId=…&exact=…. The overload below omits exact and sends
     * only jamId.
     */
    @GET("users")
    suspend fun getUserById(
        @Query("jamId") jamId: String,
        @Query("exact") exact: String
    ): UserByIdResponse

    @GET("users")
    suspend fun getUserById(
        @Query("jamId") jamId: String,
    ): UserByIdResponse

    /**
     * Both ids are required query parameters, and the reply says whether followerId follows
     * followedId.
     */
    @GET("follow")
    suspend fun getIsFollowing(
        @Query("followedId") followedId: String,
        @Query("followerId") followerId: String
    ): CheckFollowUser

    /**
     * Reuses the JamId body that updateJamId sends, this time as a POST to the check route.
     */
    @POST("users/check/jamid")
    suspend fun checkJamId(@Body jamId: JamId): JamIdresult

    /**
     * Posts a ReadAllNotification body and parses a MarkAllNotificationReadResponse.
     */
    @POST("notification/markasread")
    suspend fun readAllNotification(
        @Body readAllNotification: ReadAllNotification
    ): MarkAllNotificationReadResponse

    companion object {

        /**
         * Retrofit needs a base URL that ends in a slash. Because the paths above have no leading
         * slash, "jam/claps/abc" resolves beneath the v1 segment rather than replacing it.
         */
        var BASE_URL: String = "https://api.example/v1/"
    }
}
