package com.zalmerio.wejammin.mvvm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.JamIdresult
import com.zalmerio.audioapp.mvvm.JamType
import com.zalmerio.audioapp.mvvm.LoginResponse
import com.zalmerio.audioapp.mvvm.UserInfo
import com.zalmerio.audioapp.mvvm.UserModel
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

// This file shows part 4 of 10 of the Viewmodels class. This part holds the view model's
// presets, upload, user, jam and interests requests, and the state they update.
// Members used here but declared in other parts:
//   fun getRepository(): Repository
//   fun getMypresets(): MutableLiveData<Resource<CreatePreset>>
//   fun getUploadmusic(): MutableLiveData<Resource<UploadMusic>>
//   fun getGetUserInfo(): MutableLiveData<UserInfo>
open class Viewmodels(
    private val repository: Repository
) : ViewModel() {

    private var audioListItem: MutableLiveData<List<AudioListItem>> = MutableLiveData()

    private val showLoading = ObservableBoolean()

    private val showError = SingleLiveEvent<String>()

    private val signupAndLogin: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()

    private val jamid: MutableLiveData<Resource<JamIdresult>> = MutableLiveData()

    private val jamidupdate: MutableLiveData<Resource<UserInfo>> = MutableLiveData()

    private val updateinterests : MutableLiveData<Resource<UserInfo>> = MutableLiveData()

    var userModel: MutableLiveData<UserModel> = MutableLiveData()

    var jamtype: MutableLiveData<JamType> = MutableLiveData()

    var count: MutableLiveData<Int> = MutableLiveData()

    /**
     * Returns the launched Job. viewModelScope runs on the main thread, so setting .value directly
     * is allowed. Observers see Loading first and then the repository result. Calls that overlap
     * each start their own request, and whichever finishes last sets the final value.
     */
    fun myPresets(createdBy: String) = viewModelScope.launch {
        getMypresets().value = Resource.Loading
        getMypresets().value = getRepository().myPresetsRepo(createdBy)
    }

    fun uploadFileResult(track: MultipartBody.Part) = viewModelScope.launch {
        getUploadmusic().value = Resource.Loading
        getUploadmusic().value = getRepository().uploadFileRepo(track)
    }

    fun userData(name: String, email: String) {
        userModel.value = UserModel(name, email)
    }

    fun jamData(name: String, color: Int) {
        jamtype.value = JamType(name, color)
    }

    fun audioList(
        trackOffset: Long = 0,
        sourceEnd: Long = 0,
        path: String = "",
        type: String = "",
        backround: Int = 0,

        btns: ArrayList<AudioFilterHeadItem>,
        startProgress: Boolean = false,
        videopath: String = "",
        forground: Boolean = true,
        state: String = "none",
        totalSec: Long = -1,
        layer: Int = -1,
        samples: ArrayList<Int> = arrayListOf(),
        trackIndex: Int = -1,
        currentProgress: Float = 0.0f,
        gifUrl :String=""
    ) {
        // Replaces the whole list with a single item instead of appending to what is already
        // there.
        audioListItem.value = mutableListOf(
            AudioListItem(
                trackOffset,
                sourceEnd,
                path,
                type,
                backround,
                btns,
                startProgress,
                videopath,
                forground,
                state,
                totalSec,
                layer,
                samples,
                trackIndex,
                currentProgress
            )
        )

    }

    /**
     * count starts with no value, so plus and minus return null on null and count stays null until
     * it is first set. Only "add" and "minus" change it; any other string is ignored.
     */
    fun updateCount(addorminus: String) {
        if (addorminus == "add") {
            count.value = count.value?.plus(1)
        } else if (addorminus == "minus") {
            // never count below zero
            if (count.value != 0) {
                count.value = count.value?.minus(1)
            }
        }
    }

    fun getUserDetails(user_id: String) {
        // Set on the calling thread before the request starts, so loading shows at once.
        showLoading.set(true)
        viewModelScope.launch {
            val res = getRepository().userinforepo(user_id)
            // Loading is cleared before the result is checked, so it ends on both success and
            // failure.
            showLoading.set(false)
            // Only Success and Failure are handled; any other result leaves user info and the
            // error unchanged.
            when (res) {
                is Resource.Success -> {
                    getGetUserInfo().value = res.value
                }
                is Resource.Failure ->  {
                    // The message joins error body, network flag and error code with single
                    // spaces.
                    showError.value =
                        res.errorBody + " "+res.isNetworkError  +" "+res.errorCode.toString()
                }
            }
        }
    }
    fun signupAndLoginResult(path: String, loginDetails: LoginDetails) = viewModelScope.launch {
        signupAndLogin.value = Resource.Loading
        signupAndLogin.value = getRepository().signupAndLoginRepo(path,loginDetails)
    }
    fun checkJamIdResult(jamId: JamId) = viewModelScope.launch {
        jamid.value = Resource.Loading
        jamid.value = getRepository().checkJamIdRepo(jamId)
    }


    fun jamidupdateResult(id: String, jamId: JamId) = viewModelScope.launch {
        jamidupdate.value = Resource.Loading
        jamidupdate.value = getRepository().updateJamIdRepo(id,jamId)
    }
    fun updateinterestsResult(id:String,interests: Interests) = viewModelScope.launch {
        updateinterests.value = Resource.Loading
        updateinterests.value = getRepository().updateinterestsRepo(id,interests)
    }
}
