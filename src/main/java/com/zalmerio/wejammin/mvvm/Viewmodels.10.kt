package com.zalmerio.wejammin.mvvm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.CommentDeleted
import com.zalmerio.audioapp.mvvm.CommentLiked
import com.zalmerio.wejammin.mvvm.req.FollowUserReq
import com.zalmerio.wejammin.mvvm.req.ReportComment
import com.zalmerio.wejammin.mvvm.res.CheckFollowUser
import com.zalmerio.wejammin.mvvm.res.FansAndFollowingResponse
import com.zalmerio.wejammin.mvvm.res.LikedUserListResponse
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Holds the launchers for comment, follow and fan/following requests,
// plus the LiveData and flow state they update.
open class Viewmodels(
    val repository: Repository
) : ViewModel() {



    /**
     * Every request state starts as Empty, so collectors can tell "never asked" apart from
     * Loading.
     */
    private val _commentdeleteRes = MutableStateFlow<Resource<CommentDeleted>>(Resource.Empty)
    private val _commentReportRes = MutableStateFlow<Resource<ReportComment>>(Resource.Empty)
    private val _commentLikeRes = MutableStateFlow<Resource<CommentLiked>>(Resource.Empty)
    private val _commentLikeUserListRes =
        MutableStateFlow<Resource<LikedUserListResponse>>(Resource.Empty)
    private val _isFollowing =
        MutableStateFlow<Resource<CheckFollowUser>>(Resource.Empty)
    private val _fansAndFollowing =
        MutableStateFlow<Resource<FansAndFollowingResponse>>(Resource.Empty)
    private val profileClicked = MutableLiveData<Pair<Boolean, String>>()
    private val jamlist = MutableLiveData<Pair<Int, List<ResultsItem>>>()
    private val createJam = MutableLiveData<Boolean>()
    private val croppedBitmap = MutableLiveData<Bitmap>()



    //DELETE COMMENT
    fun getDeleteCommentResult(commentId: String) = viewModelScope.launch {
        // Loading is set before the suspend call, so collectors see it until the repository
        // returns. Each call launches its own coroutine, so overlapping calls finish in any order
        // and the last one to finish wins.
        _commentdeleteRes.value = Resource.Loading
        _commentdeleteRes.value = repository.deleteCommentRepo(commentId)
    }

    //REPORT COMMENT
    fun getReportCommentResult(reportComment: ReportComment) = viewModelScope.launch {
        _commentReportRes.value = Resource.Loading
        _commentReportRes.value = repository.reportCommentRepo(reportComment)
    }

    //LIKE COMMENT
    fun getLikedCommentResult(commentId: String) = viewModelScope.launch {
        _commentLikeRes.value = Resource.Loading
        _commentLikeRes.value = repository.likeCommentRepo(commentId)
    }


    /**
     * Every page replaces the previous result rather than adding to it.
     */
    fun likedCommentUserListResult(commentId: String, page: Int) = viewModelScope.launch {
        _commentLikeUserListRes.value = Resource.Loading
        _commentLikeUserListRes.value = repository.likeUserlistRepo(commentId, page)
    }


    /**
     * This returns the mutable holder itself, so any caller can also push values into it.
     */
    fun getProfileClicked(): MutableLiveData<Pair<Boolean, String>> {
        return profileClicked
    }

    /**
     * LiveData.value may only be set on the main thread. The same applies to the other setters
     * below.
     */
    fun isprofileClicked(isRefresh: Pair<Boolean, String>) {
        profileClicked.value = isRefresh
    }


    //FOLLOWERS AND FOLLOWING
    fun followUser(followUser: FollowUserReq) = viewModelScope.launch {
        _followUser.value = Resource.Loading
        _followUser.value = repository.followUserRepo(followUser)
    }

    fun unFollowUser(id: String) = viewModelScope.launch {
        _unfollowUser.value = Resource.Loading
        _unfollowUser.value = repository.unFollowUserRepo(id)
    }

    fun isFollowingUser(followedId: String, followerId: String) = viewModelScope.launch {
        _isFollowing.value = Resource.Loading
        _isFollowing.value = repository.getIsFollowing(followedId, followerId)
    }

    /**
     * Only the exact strings "FANS" and "FOLLOWING" start a request. Any other type leaves the
     * state at Loading.
     */
    fun getFandAndFollowings(id: String, page: Int, type: String) = viewModelScope.launch {
        _fansAndFollowing.value = Resource.Loading
        if (type == "FANS") {
            _fansAndFollowing.value = repository.getFansRepo(id, page)
        } else if (type == "FOLLOWING") {
            _fansAndFollowing.value = repository.getFollowsRepo(id, page)
        }
    }

    fun getJamlist(): MutableLiveData<Pair<Int, List<ResultsItem>>> {
        return jamlist
    }

    /**
     * The position travels with its list, so observers get both in a single update.
     */
    fun setJamList(position: Int, jams: List<ResultsItem>) {
        jamlist.value = Pair(position, jams)
    }


    fun getCreateJam(): MutableLiveData<Boolean> {
        return createJam
    }

    fun createJam(create: Boolean) {
        createJam.value = create
    }

    fun getCroppedBitmap(): MutableLiveData<Bitmap> {
        return croppedBitmap
    }

    fun croppedBitmap(bitmap: Bitmap) {
        croppedBitmap.value = bitmap
    }


}
