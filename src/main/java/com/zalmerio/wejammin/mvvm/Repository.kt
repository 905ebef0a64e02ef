/*
 * Exposes the app's server calls to callers as suspend functions. Each one hands a single request
 * to safeApiCall, which the class gets from the SafeApiCall interface, and returns the result
 * wrapped in Resource. Most methods call the matching method on api. A few instead call a
 * same-named function whose arguments come in a different order, passing this along with them. The
 * class keeps no state between calls apart from the api reference and the fixed GIF URL, so calls
 * can be made in any order.
 */
package com.zalmerio.wejammin.mvvm

import com.google.gson.JsonObject
import com.zalmerio.audioapp.mvvm.BeatDeleted
import com.zalmerio.audioapp.mvvm.CommentDeleted
import com.zalmerio.audioapp.mvvm.CommentLiked
import com.zalmerio.audioapp.mvvm.Common
import com.zalmerio.audioapp.mvvm.CreatePreset
import com.zalmerio.audioapp.mvvm.ForgotpasswordResponse
import com.zalmerio.audioapp.mvvm.Greetings
import com.zalmerio.audioapp.mvvm.HomeCard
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

/**
 * The api property is internal, so other code in the module can reach it and call endpoints
 * directly without going through safeApiCall.
 */
class Repository(internal val api: Api) : SafeApiCall {

    /**
     * Every method below has this shape: call safeApiCall with a lambda that makes one request,
     * and return the Resource it produces.
     */
    suspend fun userinforepo(user_id: String): Resource<UserInfo> =
        safeApiCall { api.userinfo(user_id) }

    suspend fun uploadAvatarrepo(avatar: MultipartBody.Part): Resource<UploadAvatar> =
        safeApiCall { api.uploadAvatar(avatar) }

    suspend fun uploadBeatCoverrepo(file: MultipartBody.Part): Resource<UploadAvatar> =
        safeApiCall { api.uploadBeatCover(file) }

    /**
     * This overload takes id and a String. The call inside has three arguments, so it does not
     * match either two-parameter overload here. It resolves to another function that takes avatar
     * first, then this, then id.
     */
    suspend fun updateUserInforepo(id: String, avatar: String): Resource<UserInfo> =
        safeApiCall { updateUserInforepo(avatar, this, id) }

    /**
     * The two overloads differ only by their second parameter type. Passing a String selects the
     * avatar version above and passing a RequestModel selects this one, so a caller's argument
     * type decides which endpoint runs.
     */
    suspend fun updateUserInforepo(id: String, requestModel: RequestModel): Resource<UserInfo> =
        safeApiCall { api.updateUserInfo(id, requestModel) }

    suspend fun updateUserEmailepo(id: String, addemail: Addemail): Resource<UserInfo> =
        safeApiCall { api.updateUserEmail(id, addemail) }

    /**
     * The helper receives phone first and id last, the reverse of this method's parameter order.
     * Keep both in step if either signature changes, because both arguments are Strings and the
     * compiler will not flag a swap.
     */
    suspend fun updateUserNumbererpo(id: String, phone: String): Resource<UserInfo> =
        safeApiCall { updateUserNumbererpo(phone, this, id) }

    suspend fun premiumFeaturesRepo(): Resource<PremiumFeatures> =
        safeApiCall { api.premiumfeatures() }

    /**
     * The token string goes to a same-named two-argument function along with this, instead of
     * straight to api.
     */
    suspend fun refreshTokenRepo(refreshToken: String): Resource<Tokens> =
        safeApiCall { refreshTokenRepo(refreshToken, this) }

    /**
     * Here feedback comes before id and this is last, unlike the neighbouring helpers that put
     * this second.
     */
    suspend fun feedbackRepo(id: String, feedback: String): Resource<UserInfo> =
        safeApiCall { feedbackRepo(feedback, id, this) }

    suspend fun fcmTokenRepo(id: String, fcmToken: String): Resource<UserInfo> =
        safeApiCall { fcmTokenRepo(fcmToken, this, id) }

    /**
     * The Boolean is wrapped in a UserPremium object before sending, so the request body carries
     * an object rather than a bare true or false.
     */
    suspend fun updateUserPremiumRepo(id: String, premiumUser: Boolean): Resource<UserInfo> =
        safeApiCall { api.updateUserPremium(id, UserPremium(premiumUser)) }

    suspend fun greetingsRepo(): Resource<Greetings> =
        safeApiCall { api.greetings() }

    suspend fun myPresetsRepo(createdBy: String): Resource<CreatePreset> =
        safeApiCall { api.myPresets(createdBy) }

    /**
     * The same LoginDetails body serves both signup and login. The path argument picks which
     * server route handles it, for example one route for signup and another for login.
     */
    suspend fun signupAndLoginRepo(
        path: String,
        loginDetails: LoginDetails
    ): Resource<LoginResponse> = safeApiCall { api.signupAndLogin(path, loginDetails) }

    suspend fun checkJamIdRepo(jamId: JamId): Resource<JamIdresult> =
        safeApiCall { api.checkJamId(jamId) }

    suspend fun updateJamIdRepo(id: String, jamId: JamId): Resource<UserInfo> =
        safeApiCall { api.updateJamId(id, jamId) }

    suspend fun updateinterestsRepo(id: String, interests: Interests): Resource<UserInfo> =
        safeApiCall { api.updateInterests(id, interests) }

    suspend fun signupWithEmail(email: SignupWithEmail): Resource<LoginResponse> =
        safeApiCall { api.signupWithEmail(email) }

    suspend fun forgotPassword(password: ForgotPassword): Resource<ForgotpasswordResponse> =
        safeApiCall { api.forgotPassword(password) }

    suspend fun updateNotesRepo(type: String): Resource<UpdateNotes> =
        safeApiCall { api.updateNotes(type) }

    suspend fun refferalIdRepo(userId: String): Resource<RefferalRes> =
        safeApiCall { api.getRefferal(userId) }

    suspend fun addLayerRepo(addLayer: AddLayer): Resource<AddLayerRes> =
        safeApiCall { api.addLayer(addLayer) }

    suspend fun getMaxLayerdRepo(): Resource<MaxLayers> = safeApiCall { api.getMaxLayers() }

    /**
     * Parameters arrive as page, genre, user_id but are passed on as genre, user_id, this, page.
     * The page number therefore moves from first place to last.
     */
    suspend fun getBgListRepo(page: Int, genre: String, user_id: String): Resource<BeatsListRes> =
        safeApiCall { getBgListRepo(genre, user_id, this, page) }

    /**
     * Unlike getBgListRepo this takes no user id but adds sortBy. It forwards genre, this, sortBy
     * and then page, so the order must match the helper's.
     */
    suspend fun getTrendingBgListRepo(
        page: Int,
        genre: String,
        sortBy: String,
    ): Resource<BeatsListRes> =
        safeApiCall { getTrendingBgListRepo(genre, this, sortBy, page) }

    /**
     * The page number is forwarded unchanged, as in every paged method here. Zero or negative
     * values are not checked at this layer.
     */
    suspend fun getJamListRepo(page: Int, user_id: String): Resource<WatchData> =
        safeApiCall { getJamListRepo(user_id, this, page) }

    /**
     * The helper takes beatId before page, the reverse of this method's parameters.
     */
    suspend fun getJamListForBeat(page: Int, beatId: String): Resource<WatchData> =
        safeApiCall { api.getJamsForBeat(beatId, page) }

    suspend fun getPrivateJamsRepo(page: Int): Resource<WatchData> =
        safeApiCall { api.getPrivateJams(page) }

    suspend fun homeCards(): Resource<HomeCard> = safeApiCall { api.homeCards() }

    /**
     * A null obj is passed straight through to the request, with no check here.
     */
    suspend fun createpresets_api(obj: JsonObject?): Resource<CreatePreset> =
        safeApiCall { api.createPreset(obj) }

    suspend fun savepreset(obj: JsonObject?): Resource<Common> = safeApiCall { api.savePreset(obj) }

    suspend fun getBgSearchedListRepo(
        name: String,
        page: Int,
    ): Resource<BeatsListRes> = safeApiCall { api.getBgSearchList(name, page) }

    suspend fun updateNameRepo(id: String, name: Name): Resource<UserInfo> =
        safeApiCall { api.updateName(id, name) }

    suspend fun publishJamRepo(publishJam: PublishJam): Resource<UserInfo> =
        safeApiCall { api.publishJam(publishJam) }

    suspend fun uploadJamRepo(jam: MultipartBody.Part): Resource<UploadAvatar> =
        safeApiCall { api.uploadJam(jam) }

    suspend fun uploadFileRepo(track: MultipartBody.Part): Resource<UploadMusic> =
        safeApiCall { api.uploadMusic(track) }

    suspend fun updateBeat(id: String, body: UpdateBeats): Resource<JamDeleted> =
        safeApiCall { api.updateBeat(id, body) }

    /**
     * This takes only a page number, whereas getJamListRepo also takes a user id and
     * getJamListForBeat a beat id.
     */
    suspend fun getJamDataRepo(page: Int): Resource<WatchData> = safeApiCall { api.getJam(page) }

    /**
     * The response is parsed into the same Report type as the request body. The same pattern holds
     * for reportUserRepo, blockUserRepo and reportCommentRepo.
     */
    suspend fun reportJamRepo(report: Report): Resource<Report> =
        safeApiCall { api.reportJam(report) }

    suspend fun reportUserRepo(report: UserReport): Resource<UserReport> =
        safeApiCall { api.reportUser(report) }

    suspend fun getClapCountRepo(id: String): Resource<ClapsCount> =
        safeApiCall { api.getClapCount(id) }


    /**
     * The two delete calls return different result types, JamDeleted and BeatDeleted, so callers
     * must handle them separately.
     */
    suspend fun deleteJamRepo(id: String): Resource<JamDeleted> = safeApiCall { api.deleteJam(id) }
    suspend fun deleteBeatRepo(id: String): Resource<BeatDeleted> = safeApiCall { api.deleteBeat(id) }

    suspend fun editJamRepo(id: String, editJam: EditJam): Resource<ResultsItem> =
        safeApiCall { api.editJam(id, editJam) }

    suspend fun clapTheJamRepo(jamId: String, claps: Claps): Resource<ClapsRes> =
        safeApiCall { api.clapTheJam(jamId, claps) }

    /**
     * The full request URL comes from URL_GIPHY_RANDOM instead of a path built from parameters.
     * That property is set when the object is constructed, so it is ready before any call.
     */
    suspend fun getRandomGifRepo(): Resource<RandomGifResponse> =
        safeApiCall { api.getRandomGif(URL_GIPHY_RANDOM) }

    /**
     * The query string fixes tag=music and rating=g, so every random GIF request asks for the same
     * category and rating.
     */
    val URL_GIPHY_RANDOM =
        "https://api.giphy.com/v1/gifs/random?api_key=YOUR_GIPHY_API_KEY&tag=music&rating=g"

    suspend fun getBeatDetailsRepo(beatId: String): Resource<BeatDetails> =
        safeApiCall { api.getBeatDetails(beatId) }

    /**
     * This overload sends a user id with the page. The overload further down sends only the page,
     * and the two reach different api methods.
     */
    suspend fun getNotificationsRepo(
        id: String,
        page: Int,
    ): Resource<Notifications> =
        safeApiCall { api.getNotifications(id, page) }

    suspend fun readNotificationRepo(
        notificationId: String,
        readNotification: ReadNotification,
    ): Resource<NotificationItem> =
        safeApiCall { api.editNotification(notificationId, readNotification) }

    suspend fun readAllNotificationRepo(
        readAllNotification: ReadAllNotification,
    ): Resource<MarkAllNotificationReadResponse> =
        safeApiCall { api.readAllNotification(readAllNotification) }

    suspend fun getSingleJam(jamId: String): Resource<ResultsItem> =
        safeApiCall { api.getSingleJam(jamId) }

    /**
     * The helper takes exact before jamId, the reverse of this method's parameters.
     */
    suspend fun getUserByJamIdRepo(
        jamId: String, exact: String,
    ): Resource<UserByIdResponse> =
        safeApiCall { getUserByJamIdRepo(exact, this, jamId) }

    /**
     * This takes only page, so a call with one Int argument resolves here rather than to the
     * id-and-page overload above.
     */
    suspend fun getNotificationsRepo(
        page: Int,
    ): Resource<Notifications> =
        safeApiCall { api.getNotifications(page) }

    suspend fun insertComments(
        comments: InsertComments
    ): Resource<InsertCommentsRes> = safeApiCall { api.insertComments(comments) }

    suspend fun getComments(
        jamId: String,
        page: Int,
    ): Resource<CommentsRes> =
        safeApiCall { api.getAllComments(jamId, page) }

    suspend fun addBeatsRepo(addBeat: AddBeat): Resource<AddBeatRes> =
        safeApiCall { api.addBeats(addBeat) }

    suspend fun uploadBeatsRepo(track: MultipartBody.Part): Resource<UploadMusic> =
        safeApiCall { api.uploadBeat(track) }

    /**
     * The parameter is named refreshToken but its type is the LogoutReq request object, which is
     * sent as the body.
     */
    suspend fun logoutRepo(refreshToken: LogoutReq): Resource<LogOut> =
        safeApiCall { api.logout(refreshToken) }

    suspend fun blockUserRepo(blockReq: BlockReq): Resource<BlockReq> =
        safeApiCall { api.blockUser(blockReq) }

    /**
     * The value named jamId and the page are forwarded in that order to getUserListByName.
     */
    suspend fun getUserListByNameRepo(jamId: String, page: Int): Resource<UserNameList> =
        safeApiCall { api.getUserListByName(jamId, page) }

    suspend fun deleteCommentRepo(id: String): Resource<CommentDeleted> =
        safeApiCall { api.deleteComment(id) }

    suspend fun reportCommentRepo(reportComment: ReportComment): Resource<ReportComment> =
        safeApiCall { api.reportComment(reportComment) }

    suspend fun likeCommentRepo(id: String): Resource<CommentLiked> =
        safeApiCall { api.likeComment(id) }

    suspend fun likeUserlistRepo(id: String, page: Int): Resource<LikedUserListResponse> =
        safeApiCall { api.likedUserList(id, page) }

    suspend fun followUserRepo(followUser: FollowUserReq): Resource<FollowUser> =
        safeApiCall { api.followUser(followUser) }

    suspend fun unFollowUserRepo(id: String): Resource<UnfollowRes> =
        safeApiCall { api.unFollowUser(id) }

    /**
     * Both ids are Strings passed in this order. Swapping them at a call site asks about the
     * reverse follow relationship, and the compiler cannot detect it.
     */
    suspend fun getIsFollowing(followedId: String, followerId: String): Resource<CheckFollowUser> =
        safeApiCall { api.getIsFollowing(followedId, followerId) }

    /**
     * The fans list and the follows list share FansAndFollowingResponse. Only the api method
     * chosen tells which list comes back.
     */
    suspend fun getFansRepo(id: String, page: Int): Resource<FansAndFollowingResponse> =
        safeApiCall { api.getFansList(id, page) }

    suspend fun getFollowsRepo(id: String, page: Int): Resource<FansAndFollowingResponse> =
        safeApiCall { api.getFollowList(id, page) }

}
