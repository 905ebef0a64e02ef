package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// This part starts coroutine jobs that push loading and result states for user, premium,
// token, feedback and greeting requests.
// Members used here and declared in other parts of the class:
//   val userUpdateInfo: MutableStateFlow<Resource<UserInfo>>
//   val updateNumber: MutableLiveData<Resource<UserInfo>>
//   val premium_Features: MutableLiveData<Resource<PremiumFeatures>>
//   val refreshTokens: MutableLiveData<Resource<Tokens>>
//   val feedbac_lv: MutableLiveData<Resource<UserInfo>>
//   val updateFcmToken: MutableLiveData<Resource<UserInfo>>
//   val updatePremium: MutableLiveData<Resource<UserInfo>>
//   val greetings: MutableLiveData<Resource<Greetings>>
open class Viewmodels(val repository: Repository) : ViewModel() {

    // user info update=======================================================
    fun userinfoUpdateResult(id: String, requestModel: RequestModel) = viewModelScope.launch {
        // Loading is published before the repository call so observers can show progress while the
        // request runs.
        userUpdateInfo.value = Resource.Loading
        userUpdateInfo.value = repository.updateUserInforepo(id, requestModel)
    }

    // user email update=======================================================
    fun userEmailUpdateResult(id: String, addemail: Addemail) = viewModelScope.launch {
        // This shares userUpdateInfo with userinfoUpdateResult, so when both are running,
        // whichever repository call returns last sets the state observers see.
        userUpdateInfo.value = Resource.Loading
        userUpdateInfo.value = repository.updateUserEmailepo(id, addemail)
    }

    /**
     * viewModelScope runs on the main dispatcher, so LiveData.value can be set directly here;
     * setting it from another thread would throw.
     */
    fun userNumberUpdateResult(id: String, phone: String) = viewModelScope.launch {
        updateNumber.value = Resource.Loading
        updateNumber.value = repository.updateUserNumbererpo(id, phone)
    }

    fun premiumFeatureResult() = viewModelScope.launch {
        premium_Features.value = Resource.Loading
        premium_Features.value = repository.premiumFeaturesRepo()
    }

    /**
     * Each call starts its own job and does not cancel earlier ones, so with overlapping calls the
     * value left is whichever finishes last. If the ViewModel is cleared mid-request, the job is
     * cancelled and the state stays Loading.
     */
    fun refreshTokenResult(refreshToken: String) = viewModelScope.launch {
        refreshTokens.value = Resource.Loading
        refreshTokens.value = repository.refreshTokenRepo(refreshToken)
    }

    fun feedbackResult(id: String, feedback: String) = viewModelScope.launch {
        feedbac_lv.value = Resource.Loading
        feedbac_lv.value = repository.feedbackRepo(id, feedback)
    }

    fun fcmTokenUpdateResult(id: String, fcmToken: String) = viewModelScope.launch {
        updateFcmToken.value = Resource.Loading
        updateFcmToken.value = repository.fcmTokenRepo(id, fcmToken)
    }

    fun userPremiumUpdateResult(id: String, premiumUser: Boolean) = viewModelScope.launch {
        updatePremium.value = Resource.Loading
        updatePremium.value = repository.updateUserPremiumRepo(id, premiumUser)
    }

    fun greetingResult() = viewModelScope.launch {
        greetings.value = Resource.Loading
        greetings.value = repository.greetingsRepo()
    }
}
