package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.BeatDeleted
import com.zalmerio.audioapp.mvvm.CommentDeleted
import com.zalmerio.audioapp.mvvm.CommentLiked
import com.zalmerio.audioapp.mvvm.JamDeleted
import com.zalmerio.audioapp.mvvm.LogOut
import com.zalmerio.audioapp.mvvm.UnfollowRes
import com.zalmerio.audioapp.mvvm.UploadAvatar
import com.zalmerio.audioapp.mvvm.UploadMusic
import com.zalmerio.audioapp.mvvm.UserInfo
import com.zalmerio.wejammin.mvvm.req.BlockReq
import com.zalmerio.wejammin.mvvm.req.Report
import com.zalmerio.wejammin.mvvm.req.ReportComment
import com.zalmerio.wejammin.mvvm.req.UserReport
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.mvvm.res.BeatDetails
import com.zalmerio.wejammin.mvvm.res.CheckFollowUser
import com.zalmerio.wejammin.mvvm.res.ClapsCount
import com.zalmerio.wejammin.mvvm.res.ClapsRes
import com.zalmerio.wejammin.mvvm.res.CommentsRes
import com.zalmerio.wejammin.mvvm.res.FansAndFollowingResponse
import com.zalmerio.wejammin.mvvm.res.FollowUser
import com.zalmerio.wejammin.mvvm.res.InsertCommentsRes
import com.zalmerio.wejammin.mvvm.res.LikedUserListResponse
import com.zalmerio.wejammin.mvvm.res.MarkAllNotificationReadResponse
import com.zalmerio.wejammin.mvvm.res.NotificationItem
import com.zalmerio.wejammin.mvvm.res.Notifications
import com.zalmerio.wejammin.mvvm.res.RandomGifResponse
import com.zalmerio.wejammin.mvvm.res.UserByIdResponse
import com.zalmerio.wejammin.ui.comments.data.UserNameList
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.data.WatchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * One stream per repository call. Each private mutable holder is exposed through a read-only
 * property typed Flow, StateFlow or LiveData, so screens collect results without writing them.
 */
class Viewmodels(val repository: Repository) : ViewModel() {
    private val getUserInfo: MutableLiveData<UserInfo>
    val uploadBeatCover: MutableLiveData<Resource<UploadAvatar>>

    private val _jamListLiveData: MutableStateFlow<Resource<WatchData>>
    private val _name: MutableStateFlow<Resource<UserInfo>>
    private val _publishJam: MutableStateFlow<Resource<UserInfo>>
    private val _jamdeleteRes: MutableStateFlow<Resource<JamDeleted>>
    private val _beatdeleteRes: MutableStateFlow<Resource<BeatDeleted>>
    private val _beatUpdateRes: MutableStateFlow<Resource<JamDeleted>>
    /**
     * This is a var, so assigning a new MutableLiveData leaves observers attached to the old
     * instance, and they stop receiving values.
     */
    var videoListItem: MutableLiveData<VideoListItem>
    private val _uploadJam: MutableLiveData<Resource<UploadAvatar>>
    private val _getJamList: MutableStateFlow<Resource<WatchData>>
    private val _report: MutableStateFlow<Resource<Report>>
    private val _reportUser: MutableStateFlow<Resource<UserReport>>
    private val _clapCount: MutableStateFlow<Resource<ClapsCount>>
    private val _randomGif: MutableStateFlow<Resource<RandomGifResponse>>
    private val _editJamRes: MutableStateFlow<Resource<ResultsItem>>
    private val _clapTheJams: MutableStateFlow<Resource<ClapsRes>>
    private val _beatDetails: MutableStateFlow<Resource<BeatDetails>>
    private val _notifications: MutableStateFlow<Resource<Notifications>>
    private val _insertComments: MutableStateFlow<Resource<InsertCommentsRes>>
    private val _comments: MutableStateFlow<Resource<CommentsRes>>
    private val _readNotification: MutableStateFlow<Resource<NotificationItem>>
    private val _readAllNotification: MutableStateFlow<Resource<MarkAllNotificationReadResponse>>
    private val _getSingleJam: MutableStateFlow<Resource<ResultsItem>>
    private val _getUserById: MutableStateFlow<Resource<UserByIdResponse>>
    private val _addBeat: MutableStateFlow<Resource<AddBeatRes>>
    private val _uploadBeat: MutableStateFlow<Resource<UploadMusic>>
    private val _logout: MutableStateFlow<Resource<LogOut>>
    private val _blockuser: MutableStateFlow<Resource<BlockReq>>
    private val _getUserListByName: MutableStateFlow<Resource<UserNameList>>
    private val _commentdeleteRes: MutableStateFlow<Resource<CommentDeleted>>
    private val _commentReportRes: MutableStateFlow<Resource<ReportComment>>
    private val _commentLikeRes: MutableStateFlow<Resource<CommentLiked>>
    private val _commentLikeUserListRes: MutableStateFlow<Resource<LikedUserListResponse>>
    private val _followUser: MutableStateFlow<Resource<FollowUser>>
    private val _unfollowUser: MutableStateFlow<Resource<UnfollowRes>>
    private val _isFollowing: MutableStateFlow<Resource<CheckFollowUser>>
    private val _fansAndFollowing: MutableStateFlow<Resource<FansAndFollowingResponse>>

    val jamListLiveData: Flow<Resource<WatchData>>
        get() = _jamListLiveData

    val name: Flow<Resource<UserInfo>>
        get() = _name
    val publishJam: Flow<Resource<UserInfo>>
        get() = _publishJam

    val jamdeleteRes: Flow<Resource<JamDeleted>>
        get() = _jamdeleteRes

    val beatdeleteRes: Flow<Resource<BeatDeleted>>
        get() = _beatdeleteRes

    val beatUpdateRes: Flow<Resource<JamDeleted>>
        get() = _beatUpdateRes

    /**
     * As LiveData, the latest value is redelivered to each observer that becomes active, including
     * after a configuration change.
     */
    val uploadJam: LiveData<Resource<UploadAvatar>>
        get() = _uploadJam

    /**
     * This returns the writable flow itself, the same instance behind getJamList, so a caller can
     * overwrite the held result. A StateFlow replays its current value to every new collector.
     */
    public fun get_getJamList(): MutableStateFlow<Resource<WatchData>> {
        return _getJamList
    }

    val getJamList: Flow<Resource<WatchData>>
        get() = _getJamList

    /**
     * This shares the instance behind report, so a value set here reaches its collectors.
     */
    public fun get_report(): MutableStateFlow<Resource<Report>> {
        return _report
    }

    /**
     * Typed StateFlow rather than Flow, so callers can read the current result synchronously
     * through value.
     */
    val report: StateFlow<Resource<Report>>
        get() = _report
    public fun get_reportUser(): MutableStateFlow<Resource<UserReport>> {
        return _reportUser
    }
    val reportUser: StateFlow<Resource<UserReport>>
        get() = _reportUser
    val clapCount: Flow<Resource<ClapsCount>>
        get() = _clapCount

    val randomGif: Flow<Resource<RandomGifResponse>>
        get() = _randomGif
    val editJamRes: Flow<Resource<ResultsItem>>
        get() = _editJamRes
    val clapTheJams: Flow<Resource<ClapsRes>>
        get() = _clapTheJams

    val beatDetails: Flow<Resource<BeatDetails>>
        get() = _beatDetails

    val notifications: Flow<Resource<Notifications>>
        get() = _notifications

    val insertComments: Flow<Resource<InsertCommentsRes>>
        get() = _insertComments

    val comments: Flow<Resource<CommentsRes>>
        get() = _comments

    val readNotification: Flow<Resource<NotificationItem>>
        get() = _readNotification

    val readAllNotification: Flow<Resource<MarkAllNotificationReadResponse>>
        get() = _readAllNotification

    val getSingleJam: Flow<Resource<ResultsItem>>
        get() = _getSingleJam

    val getUserById: Flow<Resource<UserByIdResponse>>
        get() = _getUserById

    val addBeat: Flow<Resource<AddBeatRes>>
        get() = _addBeat

    val uploadBeat: Flow<Resource<UploadMusic>>
        get() = _uploadBeat

    val logout: Flow<Resource<LogOut>>
        get() = _logout

    val blockuser: Flow<Resource<BlockReq>>
        get() = _blockuser

    val getUserListByName: Flow<Resource<UserNameList>>
        get() = _getUserListByName

    val commentdeleteRes: Flow<Resource<CommentDeleted>>
        get() = _commentdeleteRes

    val commentReportRes: Flow<Resource<ReportComment>>
        get() = _commentReportRes

    val commentLikeRes: Flow<Resource<CommentLiked>>
        get() = _commentLikeRes

    val commentLikeUserListRes: Flow<Resource<LikedUserListResponse>>
        get() = _commentLikeUserListRes

    /**
     * This is the same instance as followUser. Writing to it changes what later collectors of
     * followUser receive first.
     */
    public fun get_followUser(): MutableStateFlow<Resource<FollowUser>> {
        return _followUser
    }
    val followUser: Flow<Resource<FollowUser>>
        get() = _followUser

    public fun get_unfollowUser(): MutableStateFlow<Resource<UnfollowRes>> {
        return _unfollowUser
    }
    val unfollowUser: Flow<Resource<UnfollowRes>>
        get() = _unfollowUser
    val isFollowing: Flow<Resource<CheckFollowUser>>
        get() = _isFollowing

    val fansAndFollowing: Flow<Resource<FansAndFollowingResponse>>
        get() = _fansAndFollowing
    /**
     * Loading is set before the suspending call so observers can show progress. Each call launches
     * an independent Job, and earlier calls are not cancelled. If calls overlap, whichever
     * repository call finishes last leaves its result.
     */
    fun userinfoResult(user_id: String) = viewModelScope.launch {
        userInfo.value = Resource.Loading
        userInfo.value = repository.userinforepo(user_id)
    }

    /**
     * This follows the same Loading-then-result order, on the main-dispatched viewModelScope, so
     * both assignments to value are made from the main thread.
     */
    fun uploadAvatarResult(avatar: MultipartBody.Part) = viewModelScope.launch {
        uploadAvatar.value = Resource.Loading
        uploadAvatar.value = repository.uploadAvatarrepo(avatar)
    }

    /**
     * This function shares its name with the uploadBeatCover property. A call with a part launches
     * the upload, while a bare reference is the LiveData.
     */
    fun uploadBeatCover(avatar: MultipartBody.Part) = viewModelScope.launch {
        uploadBeatCover.value = Resource.Loading
        uploadBeatCover.value = repository.uploadBeatCoverrepo(avatar)
    }

    /**
     * The repository receives the avatar string exactly as given. Any prior upload that produced
     * it is not awaited here.
     */
    fun userAvatarUpdateResult(
        id: String,
        avatar: String
    ) = viewModelScope.launch {
        userAvatarUpdate.value = Resource.Loading
        userAvatarUpdate.value =
            repository.updateUserInforepo(
                id,
                avatar
            )
    }
}
