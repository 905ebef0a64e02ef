package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.LogOut
import com.zalmerio.audioapp.mvvm.UploadMusic
import com.zalmerio.wejammin.mvvm.req.AddBeat
import com.zalmerio.wejammin.mvvm.req.BlockReq
import com.zalmerio.wejammin.mvvm.req.InsertComments
import com.zalmerio.wejammin.mvvm.req.LogoutReq
import com.zalmerio.wejammin.mvvm.res.AddBeatRes
import com.zalmerio.wejammin.mvvm.res.CommentsRes
import com.zalmerio.wejammin.mvvm.res.InsertCommentsRes
import com.zalmerio.wejammin.mvvm.res.UserByIdResponse
import com.zalmerio.wejammin.ui.comments.data.UserNameList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

// Starts repository calls in the view model scope and posts their results,
// preceded by a loading state, to the matching state flows.
open class Viewmodels(val repository: Repository) : ViewModel() {

    private val _insertComments = MutableStateFlow<Resource<InsertCommentsRes>>(Resource.Idle)
    private val _comments = MutableStateFlow<Resource<CommentsRes>>(Resource.Idle)
    private val _getUserById = MutableStateFlow<Resource<UserByIdResponse>>(Resource.Idle)
    private val _addBeat = MutableStateFlow<Resource<AddBeatRes>>(Resource.Idle)
    private val _uploadBeat = MutableStateFlow<Resource<UploadMusic>>(Resource.Idle)
    private val _logout = MutableStateFlow<Resource<LogOut>>(Resource.Idle)
    private val _blockuser = MutableStateFlow<Resource<BlockReq>>(Resource.Idle)
    private val _getUserListByName = MutableStateFlow<Resource<UserNameList>>(Resource.Idle)
    /**
     * This has no initial value, so observers get nothing until isrefreshMyBeats is first called.
     */
    private val _refreshMyBeats = MutableLiveData<Boolean>()

    /**
     * Each call starts its own coroutine. Overlapping calls are not cancelled, so the flow ends
     * with whichever request finishes last, not the one started last.
     */
    fun getUserByIdResult(jamId: String) = viewModelScope.launch {
        // Setting Loading first changes the value, so collectors still see an update when the new
        // result equals the previous one.
        _getUserById.value = Resource.Loading
        val result = repository.getUserByJamIdRepo(jamId, "")
        _getUserById.value = result
    }


    fun addBeatResult(addBeat: com.zalmerio.wejammin.mvvm.req.AddBeat) = viewModelScope.launch {
        _addBeat.value = Resource.Loading
        val result = repository.addBeatsRepo(addBeat)
        _addBeat.value = result
    }

    fun uploadBeatResult(track: MultipartBody.Part) = viewModelScope.launch {
        _uploadBeat.value = Resource.Loading
        val result = repository.uploadBeatsRepo(track)
        _uploadBeat.value = result
    }

    /**
     * This returns the mutable holder, so observers can also write to it.
     */
    fun get_refreshMyBeats(): MutableLiveData<Boolean> =
        _refreshMyBeats

    fun isrefreshMyBeats(isRefresh: Boolean) {
        // LiveData.setValue must run on the main thread, and observers only receive the latest
        // value.
        _refreshMyBeats.value = isRefresh
    }

    fun logOutResult(refreshToken: LogoutReq) = viewModelScope.launch {
        _logout.value = Resource.Loading
        val result = repository.logoutRepo(refreshToken)
        _logout.value = result
    }

    fun blockUserResult(blockReq: BlockReq) = viewModelScope.launch {
        _blockuser.value = Resource.Loading
        val result = repository.blockUserRepo(blockReq)
        _blockuser.value = result
    }

    /**
     * Like the other walkthrough flags, this has no initial value and only emits after its setter
     * runs.
     */
    private val showMixerWalkthorugh = MutableLiveData<Boolean>()

    fun getShowMixerWalkthorugh(): MutableLiveData<Boolean> {
        return showMixerWalkthorugh
    }

    fun showMixerWalkthorugh(mixer: Boolean) {
        showMixerWalkthorugh.value = mixer
    }

    private val showVoiceFxWalkthorugh = MutableLiveData<Boolean>()
    fun getShowVoiceFxWalkthorugh(): MutableLiveData<Boolean> {
        return showVoiceFxWalkthorugh
    }

    fun showVoiceFxWalkthorugh(showVoiceFxWalkthorugh: Boolean) {
        this.showVoiceFxWalkthorugh.value = showVoiceFxWalkthorugh
    }

    private val showSaveWalkthorugh = MutableLiveData<Boolean>()
    fun getShowSaveWalkthorugh(): MutableLiveData<Boolean> {
        return showSaveWalkthorugh
    }

    fun showSaveFxWalkthorugh(showSaveWalkthorugh: Boolean) {
        this.showSaveWalkthorugh.value = showSaveWalkthorugh
    }

    fun insertCommentsResult(insertComments: InsertComments) = viewModelScope.launch {
        _insertComments.value = Resource.Loading
        val result = repository.insertComments(insertComments)
        _insertComments.value = result
    }

    /**
     * The page is passed to the repository as given. Each call replaces the previous page's result
     * instead of adding to it.
     */
    fun commentsResult(id: String, page: Int) = viewModelScope.launch {
        _comments.value = Resource.Loading
        val result = repository.getComments(id, page)
        _comments.value = result
    }

    fun getUserListByNameResult(jamId: String, page: Int) = viewModelScope.launch {
        _getUserListByName.value = Resource.Loading
        val result = repository.getUserListByNameRepo(jamId, page)
        _getUserListByName.value = result
    }
}
