package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.ForgotpasswordResponse
import com.zalmerio.audioapp.mvvm.LoginResponse
import com.zalmerio.audioapp.mvvm.UpdateNotes
import com.zalmerio.wejammin.mvvm.res.AddLayerRes
import com.zalmerio.wejammin.mvvm.res.BeatsListRes
import com.zalmerio.wejammin.mvvm.res.MaxLayers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Holds the backing fields for several LiveData and StateFlow values, and the
// launchers that push repository results into them (update notes, sign-up,
// forgot password, referral, layers, and background and trending lists).
class Viewmodels(
    val repository: Repository
) :
    ViewModel() {

    private val updatenotes_lv =
        MutableLiveData<Resource<UpdateNotes>>()
    val _updatenotesLiveData: LiveData<Resource<UpdateNotes>>
        get() = updatenotes_lv
    /**
     * Loading is set first so observers can show progress before the result arrives.
     * viewModelScope runs on the main thread, so setting value directly is allowed, and the job is
     * cancelled when the ViewModel is cleared.
     */
    fun updatenotesResult(type: String) = viewModelScope.launch {
        updatenotes_lv.value = Resource.Loading
        updatenotes_lv.value = repository.updateNotesRepo(type)
    }

    private val signupWithEmaillv =
        MutableLiveData<Resource<LoginResponse>>()
    val _signupWithEmail: LiveData<Resource<LoginResponse>>
        get() = signupWithEmaillv
    fun signupWithEmailResult(signupWithEmail: SignupWithEmail) = viewModelScope.launch {
        signupWithEmaillv.value = Resource.Loading
        signupWithEmaillv.value = repository.signupWithEmail(signupWithEmail)
    }

    private val forgotpasswordlv =
        MutableLiveData<Resource<ForgotpasswordResponse>>()
    val _forgotpasswordLiveData: LiveData<Resource<ForgotpasswordResponse>>
        get() = forgotpasswordlv
    fun forgotPasswordResult(forgotPassword: ForgotPassword) = viewModelScope.launch {
        forgotpasswordlv.value = Resource.Loading
        forgotpasswordlv.value = repository.forgotPassword(forgotPassword)
    }

    fun getReffIdResult(userId: String) = viewModelScope.launch {
        _reffCodeLiveData.value = Resource.Loading
        _reffCodeLiveData.value = repository.refferalIdRepo(userId = userId)
    }

    private val _addLayerLiveData =
        MutableLiveData<Resource<AddLayerRes>>()
    val addLayerLiveData: LiveData<Resource<AddLayerRes>> get() = _addLayerLiveData
    fun addLayerResult(addLayer: AddLayer) = viewModelScope.launch {
        _addLayerLiveData.value = Resource.Loading
        _addLayerLiveData.value = repository.addLayerRepo(addLayer)
    }

    private val _maxLayerLiveData =
        MutableLiveData<Resource<MaxLayers>>()
    val maxLayerLiveData: LiveData<Resource<MaxLayers>> get() = _maxLayerLiveData
    fun getmaxLayersResult() = viewModelScope.launch {
        _maxLayerLiveData.value = Resource.Loading
        _maxLayerLiveData.value = repository.getMaxLayerdRepo()
    }

    /**
     * Starts at Unspecified so collectors get a value before any request is made. StateFlow skips
     * a value equal to the current one, so a second Loading in a row is not re-emitted.
     */
    private val _bgListLiveData =
        MutableStateFlow<Resource<BeatsListRes>>(Resource.Unspecified())
    val bgListLiveData: StateFlow<Resource<BeatsListRes>> get() = _bgListLiveData
    fun getBgListResult(page: Int, user_id: String = "", genre: String = "") = viewModelScope.launch {
        _bgListLiveData.value = Resource.Loading
        // The repository takes genre before user_id, the reverse of this function's parameter
        // order.
        _bgListLiveData.value = repository.getBgListRepo(page, genre, user_id)
    }
    /**
     * This writes the same flow as getBgListResult, so whichever request finishes last sets the
     * value.
     */
    fun getTrendingBgListResult(page: Int, ganre: String = "", sortby: String) = viewModelScope.launch {
        _bgListLiveData.value = Resource.Loading
        _bgListLiveData.value = repository.getTrendingBgListRepo(page, ganre, sortby)
    }

}
