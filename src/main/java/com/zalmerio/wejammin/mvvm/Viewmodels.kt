/*
 * Holds the screen state for the app's network requests and for UI choices passed between screens.
 * Most request methods launch a coroutine in viewModelScope, set their holder to Resource.Loading,
 * then replace it with the Resource the repository returns. Some launchers run on Dispatchers.IO
 * and call postValue on MutableLiveData, reading the repository's Resource through the
 * file-private isSuccessful, body() and message() helpers at the bottom. Others assign StateFlow
 * or LiveData values directly on viewModelScope's main dispatcher. Several holders are written by
 * more than one launcher, so whichever request finishes last decides what observers see. Screens
 * read typed read-only views, but many backing holders are public and mutable as well.
 */
package com.zalmerio.wejammin.mvvm

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.zalmerio.audioapp.mvvm.JamType
import com.zalmerio.audioapp.mvvm.LogOut
import com.zalmerio.audioapp.mvvm.LoginResponse
import com.zalmerio.audioapp.mvvm.PremiumFeatures
import com.zalmerio.audioapp.mvvm.Tokens
import com.zalmerio.audioapp.mvvm.UnfollowRes
import com.zalmerio.audioapp.mvvm.UpdateNotes
import com.zalmerio.audioapp.mvvm.UploadAvatar
import com.zalmerio.audioapp.mvvm.UploadMusic
import com.zalmerio.audioapp.mvvm.UserInfo
import com.zalmerio.audioapp.mvvm.UserModel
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
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.settings.model.ColorGradient
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.data.WatchData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Shared view model: holds the live data and state flows that screens observe,
// and exposes read-only views of them.
open class Viewmodels(val repository: Repository) : ViewModel() {

    /**
     * Written only by themeChange in this file. It has no initial value, so observers get nothing
     * until a theme is first set.
     */
    val themeLiveData = MutableLiveData<ColorGradient>()
    /**
     * Public and mutable, like most backing holders here. getHomeCardsLiveData returns this same
     * instance typed as LiveData.
     */
    val homeCards = MutableLiveData<Resource<HomeCard>>()

    fun getHomeCardsLiveData(): LiveData<Resource<HomeCard>> {
        return homeCards
    }

    /**
     * The method and the property above share the name homeCards; inside the body the bare name
     * refers to the property. It runs on Dispatchers.IO, so it uses postValue, because LiveData
     * accepts a direct value write only on the main thread.
     */
    fun homeCards() = viewModelScope.launch(Dispatchers.IO) {
        // postValue hands the value to the main thread later. If the result is posted before that
        // happens, LiveData delivers only the latest value, so observers may never see this
        // Loading.
        homeCards.postValue(Resource.Loading)
        try {
            val response = repository.homeCards()
            // body()!! throws if a successful result carries no body. That exception is caught
            // below and turned into an Error like any other.
            if (response.isSuccessful) {
                homeCards.postValue(Resource.Success(response.body()!!))
            } else {
                homeCards.postValue(Resource.Error(response.message()))
            }
        } catch (e: Exception) {
            // e.message can be null, which gives observers Error(null).
            homeCards.postValue(Resource.Error(e.message))
        }
    }

    /**
     * userinfoResult stores the repository's Resource here as returned, so a Failure stays a
     * Failure instead of being turned into an Error.
     */
    val userInfo = MutableLiveData<Resource<UserInfo>>()
    val userInfoLiveData: LiveData<Resource<UserInfo>>
        get() = userInfo

    /**
     * Starts at Empty. userinfoUpdateResult and userEmailUpdateResult both write it, so when a
     * profile update and an email update overlap, the later one to finish wins.
     */
    val userUpdateInfo: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource.Empty)
    val userUpdateInfoLiveData: Flow<Resource<UserInfo>>
        get() = userUpdateInfo

    /**
     * Written by userAvatarUpdateResult with the repository's Resource as returned.
     */
    val userAvatarUpdate = MutableLiveData<Resource<UserInfo>>()
    val userAvatarUpdateLiveData: LiveData<Resource<UserInfo>>
        get() = userAvatarUpdate
    /**
     * Written by uploadAvatarResult.
     */
    val uploadAvatar = MutableLiveData<Resource<UploadAvatar>>()
    val uploadAvatarLiveData: LiveData<Resource<UploadAvatar>>
        get() = uploadAvatar

    /**
     * Has the same Resource<UploadAvatar> type as uploadAvatar but is a separate holder, so a beat
     * cover upload does not show up for avatar upload observers.
     */
    val uploadBeatCover: MutableLiveData<Resource<UploadAvatar>> = MutableLiveData()
    val uploadBeatCoverLiveData: LiveData<Resource<UploadAvatar>>
        get() = uploadBeatCover

    /**
     * Written only by userNumberUpdateResult.
     */
    val updateNumber = MutableLiveData<Resource<UserInfo>>()
    fun getUpdateNumberLiveData(): LiveData<Resource<UserInfo>> {
        return updateNumber
    }

    /**
     * premim_features and premiumFeatureResult both write it. The first posts a mapped copy of the
     * result, turning Failure into Error; the second stores the repository's Resource directly.
     */
    val premium_Features = MutableLiveData<Resource<PremiumFeatures>>()
    fun getPremium_Features_livedata(): LiveData<Resource<PremiumFeatures>> {
        return premium_Features
    }

    /**
     * Runs on viewModelScope's main dispatcher; postValue is accepted from any thread, so it works
     * here too.
     */
    fun premim_features()= viewModelScope.launch {
        premium_Features.postValue(Resource.Loading)
        // premiumFeaturesRepo returns a Resource, because premiumFeatureResult stores its result
        // straight into the same holder. So isSuccessful here means Resource.Success, and
        // message() gives the Failure's errorBody.
        val result = repository.premiumFeaturesRepo()
        if (result.isSuccessful){
            premium_Features.postValue(Resource.Success(result.body()!!))
        }else{
            // If the repository returns Loading, Idle, Empty or Error, message() yields null, so
            // observers get Error(null).
            premium_Features.postValue(Resource.Error(errorMessage = result.message()))
        }

    }

    /**
     * Filled only by refreshTokenResult and read through refreshTokens_livedata.
     */
    val refreshTokens = MutableLiveData<Resource<Tokens>>()

    val refreshTokens_livedata: LiveData<Resource<Tokens>>
        get() = refreshTokens
    /**
     * feedback_api and feedbackResult both write it. feedback_api posts no Loading first, so on
     * that path observers go straight from the previous value to the result.
     */
    val feedbac_lv = MutableLiveData<Resource<UserInfo>>()

    fun getFeedback_livedata(): LiveData<Resource<UserInfo>> {
        return feedbac_lv
    }

    /**
     * Example: a Failure from feedbackRepo with errorBody "Bad rating" is posted as
     * Resource.Error("Bad rating"). A Success holding a UserInfo is posted as Resource.Success of
     * that same UserInfo.
     */
    fun feedback_api(id: String, rating: String)= viewModelScope.launch(Dispatchers.IO) {
        val result = repository.feedbackRepo(id, rating)
        try {
            if (result.isSuccessful){
                feedbac_lv.postValue(Resource.Success(result.body()!!))
            }else{
                feedbac_lv.postValue(Resource.Error(errorMessage = result.message()))
            }
        }catch (e:Exception){
            feedbac_lv.postValue(Resource.Error(errorMessage = e.message))
        }
    }


    /**
     * updateFcmToken_api posts to it from Dispatchers.IO, and fcmTokenUpdateResult sets it
     * directly on the main dispatcher.
     */
    val updateFcmToken = MutableLiveData<Resource<UserInfo>>()
    val updateFcmTokenlv: LiveData<Resource<UserInfo>>
        get() = updateFcmToken
    /**
     * Loading and the result are both posts, so a fast result can replace Loading before any
     * observer sees it.
     */
    fun updateFcmToken_api(id: String, fcmToken: String) = viewModelScope.launch(Dispatchers.IO) {
        updateFcmToken.postValue(Resource.Loading)
        val result = repository.fcmTokenRepo(id, fcmToken)
        try {
            if (result.isSuccessful){
                updateFcmToken.postValue(Resource.Success(result.body()!!))
            }else{
                updateFcmToken.postValue(Resource.Error(errorMessage = result.message()))
            }

        }
        catch (e:Exception){
            updateFcmToken.postValue(Resource.Error(errorMessage = e.message))

        }
    }

    /**
     * updatePremium and userPremiumUpdateResult both write it.
     */
    val updatePremium = MutableLiveData<Resource<UserInfo>>()
    fun getUpdatePremiumLiveData(): LiveData<Resource<UserInfo>>{
        return updatePremium
    }

    /**
     * Uses the same mapping as premim_features: Success keeps its value, and every other Resource
     * becomes Error carrying the Failure's errorBody, or null.
     */
    fun updatePremium(id: String, premiumUser: Boolean)= viewModelScope.launch {
        updatePremium.postValue(Resource.Loading)
        val result = repository.updateUserPremiumRepo(id, premiumUser)
        if (result.isSuccessful){
            updatePremium.postValue(Resource.Success(result.body()!!))
        }else{
            updatePremium.postValue(Resource.Error(errorMessage = result.message()))
        }
    }

    /**
     * greetings and greetingResult both write it.
     */
    val greetings = MutableLiveData<Resource<Greetings>>()
    val greetingsLiveData: LiveData<Resource<Greetings>>
        get() = greetings
    /**
     * Runs on Dispatchers.IO. A Failure from greetingsRepo becomes Error with its errorBody.
     */
    fun greetings(id:String) = viewModelScope.launch(Dispatchers.IO) {
        greetings.postValue(Resource.Loading)
        val result = repository.greetingsRepo()
        if (result.isSuccessful){
            greetings.postValue(Resource.Success(result.body()!!))
        }else{
            greetings.postValue(Resource.Error(errorMessage = result.message()))
        }
    }

    /**
     * createPreset_api posts the result of creating a preset here, and myPresets sets the preset
     * list for a creator here. An observer cannot tell which request produced the current value.
     */
    val mypresets = MutableLiveData<Resource<CreatePreset>>()

    fun getMypresetsLiveData(): LiveData<Resource<CreatePreset>> {
        return mypresets
    }

    /**
     * obj may be null; it is passed to createpresets_api unchanged.
     */
    fun createPreset_api(obj: JsonObject?) = viewModelScope.launch(Dispatchers.IO) {
        mypresets.postValue(Resource.Loading)
        try {

            val result = repository.createpresets_api(obj)
            if (result.isSuccessful){
                mypresets.postValue(Resource.Success(result.body()!!))
            }else{
                mypresets.postValue(Resource.Error(errorMessage = result.message()))
            }

        }catch (e:Exception){
            mypresets.postValue(Resource.Error(errorMessage = e.message))
        }
    }
    /**
     * Written only by the savepreset method, which shares its name.
     */
    val savepreset = MutableLiveData<Resource<Common>>()

    fun getSavepresetLiveData(): LiveData<Resource<Common>> {
        return savepreset
    }

    /**
     * obj is passed to the repository as is, null included.
     */
    fun savepreset(obj: JsonObject?) = viewModelScope.launch(Dispatchers.IO) {
        savepreset.postValue(Resource.Loading)
        val result = repository.savepreset(obj)
        try {
            if (result.isSuccessful){
                savepreset.postValue(Resource.Success(result.body()!!))
            }else{
                savepreset.postValue(Resource.Error(errorMessage = result.message()))
            }
        }
        catch (e:Exception){
            savepreset.postValue(Resource.Error(errorMessage = e.message))
        }
    }

    /**
     * upload_music and uploadFileResult both write it, and both call uploadFileRepo with the track
     * part.
     */
    val uploadmusic = MutableLiveData<Resource<UploadMusic>>()
    val uploadmusicLiveData: LiveData<Resource<UploadMusic>>
        get() = uploadmusic

    /**
     * An exception from uploadFileRepo or from body()!! becomes Error carrying the exception
     * message.
     */
    fun upload_music(track: MultipartBody.Part) = viewModelScope.launch(Dispatchers.IO) {
        uploadmusic.postValue(Resource.Loading)
        try {
            val result = repository.uploadFileRepo(track)
            if (result.isSuccessful){
                uploadmusic.postValue(Resource.Success(result.body()!!))
            }else{
                uploadmusic.postValue(Resource.Error(errorMessage = result.message()))
            }
        }catch (e:Exception){
            uploadmusic.postValue(Resource.Error(errorMessage = e.message))
        }
    }

    /**
     * audioList replaces the whole value with a one-element list on each call. Because this is a
     * var, the holder itself can also be swapped, and observers attached to the old instance would
     * then stop getting updates.
     */
    var audioListItem : MutableLiveData<List<AudioListItem>> = MutableLiveData()
    /**
     * getUserDetails sets it true before launching and false once the repository returns, whatever
     * the outcome.
     */
    private val showLoading: ObservableBoolean = ObservableBoolean()
    /**
     * Written only when getUserDetails gets a Success.
     */
    private val getUserInfo: MutableLiveData<UserInfo> = MutableLiveData()
    /**
     * Receives the formatted Failure text from getUserDetails.
     */
    val showError = SingleLiveEvent<String>()
    /**
     * Private, unlike most backing holders here. It is read through signupAndLogin_livedata and
     * written by apiSignupAndLogin and signupAndLoginResult.
     */
    private val signupAndLogin = MutableLiveData<Resource<LoginResponse>>()

    val signupAndLogin_livedata: LiveData<Resource<LoginResponse>>
        get() = signupAndLogin

    /**
     * Unlike homeCards, Loading is posted inside the try. path is passed to signupAndLoginRepo
     * untouched.
     */
    fun apiSignupAndLogin(path: String, loginDetails: LoginDetails) = viewModelScope.launch(Dispatchers.IO) {
        try {
            signupAndLogin.postValue(Resource.Loading)
            val result = repository.signupAndLoginRepo(path, loginDetails)
            if (result.isSuccessful) {
                signupAndLogin.postValue(Resource.Success(result.body()!!))
            } else {
                signupAndLogin.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            signupAndLogin.postValue(Resource.Error(e.message))
        }
    }

    /**
     * apiJamid and checkJamIdResult both write this holder.
     */
    private val jamid = MutableLiveData<Resource<JamIdresult>>()

    val jamid_livedata: LiveData<Resource<JamIdresult>>
        get() = jamid

    fun apiJamid(jamid: String) = viewModelScope.launch(Dispatchers.IO) {
        this@Viewmodels.jamid.postValue(Resource.Loading)
        try {
            val result = repository.checkJamIdRepo(JamId().apply { jamId = jamid })
            if (result.isSuccessful) {
                this@Viewmodels.jamid.postValue(Resource.Success(result.body()!!))
            } else {
                this@Viewmodels.jamid.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            this@Viewmodels.jamid.postValue(Resource.Error(e.message))
        }
    }

    /**
     * apiJamidupdate and jamidupdateResult both write it.
     */
    private val jamidupdate = MutableLiveData<Resource<UserInfo>>()

    val jamidupdate_livedata: LiveData<Resource<UserInfo>>
        get() = jamidupdate

    fun apiJamidupdate(id: String, jamid: JamId) = viewModelScope.launch(Dispatchers.IO) {
        jamidupdate.postValue(Resource.Loading)
        try {
            val result = repository.updateJamIdRepo(id, jamid)
            if (result.isSuccessful) {
                jamidupdate.postValue(Resource.Success(result.body()!!))
            } else {
                jamidupdate.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            jamidupdate.postValue(Resource.Error(e.message))
        }
    }

    /**
     * apiInterests and updateinterestsResult both write it.
     */
    private val updateinterests = MutableLiveData<Resource<UserInfo>>()

    val updateinterests_livedata: LiveData<Resource<UserInfo>>
        get() = updateinterests

    /**
     * The Interests argument, named jamid here, goes to updateinterestsRepo unchanged.
     */
    fun apiInterests(id: String, jamid: Interests) = viewModelScope.launch(Dispatchers.IO) {
        updateinterests.postValue(Resource.Loading)
        try {
            val result = repository.updateinterestsRepo(id, jamid)
            if (result.isSuccessful) {
                updateinterests.postValue(Resource.Success(result.body()!!))
            } else {
                updateinterests.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            updateinterests.postValue(Resource.Error(e.message))
        }
    }

    /**
     * getUpdatenotes_livedata and _updatenotesLiveData both return this same instance. It is
     * written by apiUpdateNotes and updatenotesResult.
     */
    private val updatenotes_lv = MutableLiveData<Resource<UpdateNotes>>()

    fun getUpdatenotes_livedata(): LiveData<Resource<UpdateNotes>> {
        return updatenotes_lv
    }

    /**
     * The jamid string fills the same repository slot that updatenotesResult fills with its type
     * argument.
     */
    fun apiUpdateNotes(jamid: String) = viewModelScope.launch(Dispatchers.IO) {
        updatenotes_lv.postValue(Resource.Loading)
        try {
            val result = repository.updateNotesRepo(jamid)
            if (result.isSuccessful) {
                updatenotes_lv.postValue(Resource.Success(result.body()!!))
            } else {
                updatenotes_lv.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            updatenotes_lv.postValue(Resource.Error(e.message))
        }
    }

    /**
     * getSignupWithEmail_livedata and _signupWithEmail return this same instance.
     */
    private val signupWithEmaillv = MutableLiveData<Resource<LoginResponse>>()

    fun getSignupWithEmail_livedata(): LiveData<Resource<LoginResponse>> {
        return signupWithEmaillv
    }

    /**
     * The SignupWithEmail object goes to the repository as given.
     */
    fun apiSignupWithEmail(obj: SignupWithEmail) = viewModelScope.launch(Dispatchers.IO) {
        signupWithEmaillv.postValue(Resource.Loading)
        try {
            val result = repository.signupWithEmail(obj)
            if (result.isSuccessful) {
                signupWithEmaillv.postValue(Resource.Success(result.body()!!))
            } else {
                signupWithEmaillv.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            signupWithEmaillv.postValue(Resource.Error(e.message))
        }
    }

    /**
     * Also read through _forgotpasswordLiveData, which returns the same instance.
     */
    private val forgotpasswordlv = MutableLiveData<Resource<ForgotpasswordResponse>>()

    val forgotpasswordlv_livedata: LiveData<Resource<ForgotpasswordResponse>>
        get() = forgotpasswordlv

    /**
     * Wraps the email in a ForgotPassword before calling the repository; forgotPasswordResult
     * takes a ready-made object instead.
     */
    fun apiForgotpassword(email: String) = viewModelScope.launch(Dispatchers.IO) {
        forgotpasswordlv.postValue(Resource.Loading)
        try {
            val result = repository.forgotPassword(ForgotPassword(email))
            if (result.isSuccessful) {
                forgotpasswordlv.postValue(Resource.Success(result.body()!!))
            } else {
                forgotpasswordlv.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            forgotpasswordlv.postValue(Resource.Error(e.message))
        }
    }
    
    /**
     * Public and mutable. generateReffCode and getReffIdResult both write it.
     */
    val _reffCodeLiveData = MutableLiveData<Resource<RefferalRes>>()

    val reffCodeLiveData: LiveData<Resource<RefferalRes>>
        get() = _reffCodeLiveData

    /**
     * Runs on the main dispatcher and maps the repository's Resource through the helpers at the
     * bottom.
     */
    fun generateReffCode(userId: String) = viewModelScope.launch {
        _reffCodeLiveData.postValue(Resource.Loading)
        val result = repository.refferalIdRepo(userId)
        try {
            if (result.isSuccessful) {
                _reffCodeLiveData.postValue(Resource.Success(result.body()!!))
            } else {
                _reffCodeLiveData.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            _reffCodeLiveData.postValue(Resource.Error(e.message))
        }
    }

    /**
     * Read through addLayerLiveData; apiAddLayer and addLayerResult both write it.
     */
    private val _addLayerLiveData = MutableLiveData<Resource<AddLayerRes>>()

    fun apiAddLayer(addLayer: AddLayer) = viewModelScope.launch {
        _addLayerLiveData.postValue(Resource.Loading)
        val result = repository.addLayerRepo(addLayer)
        try {
            if (result.isSuccessful) {
                _addLayerLiveData.postValue(Resource.Success(result.body()!!))
            } else {
                _addLayerLiveData.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            _addLayerLiveData.postValue(Resource.Error(e.message))
        }
    }

    /**
     * Read through maxLayerLiveData; apiGetMaxLayerValue and getmaxLayersResult both write it.
     */
    private val _maxLayerLiveData = MutableLiveData<Resource<MaxLayers>>()

    /**
     * Calls getMaxLayerdRepo with no arguments and maps its Resource to Success or Error.
     */
    fun apiGetMaxLayerValue(body: RequestBody) = viewModelScope.launch{
        _maxLayerLiveData.postValue(Resource.Loading)
        val result = repository.getMaxLayerdRepo()
        try {
            if (result.isSuccessful) {
                _maxLayerLiveData.postValue(Resource.Success(result.body()!!))
            } else {
                _maxLayerLiveData.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            _maxLayerLiveData.postValue(Resource.Error(e.message))
        }
    }

    /**
     * apiBgList, getBgListResult, getTrendingBgListResult and getBgSearchListResult all write it,
     * so the list on screen comes from whichever call finished last.
     */
    private val _bgListLiveData: MutableStateFlow<Resource<BeatsListRes>> =
        MutableStateFlow(Resource.Loading)

    /**
     * No dispatcher is given, so this runs on viewModelScope's main dispatcher. A null type is
     * passed to the repository as an empty user_id.
     */
    fun apiBgList(page: Int, genre: String, type: String? = null) = viewModelScope.launch {
        // A StateFlow accepts value writes from any thread, so no post step is needed, unlike the
        // LiveData launchers.
        _bgListLiveData.value = Resource.Loading
        val result = repository.getBgListRepo(page, genre!!, type.orEmpty())
        try {
            if (result.isSuccessful) {
                // Success stores the repository's value. Any other Resource becomes Error carrying
                // the Failure's errorBody, or null for other variants.
                _bgListLiveData.value = Resource.Success(result.body()!!)
            } else {
                _bgListLiveData.value = Resource.Error(result.message())
            }
        } catch (e: Exception) {
            _bgListLiveData.value = Resource.Error(e.message)
        }
    }

    /**
     * Flows created with Loading emit Loading to their first collector straight away. Flows
     * created with Empty emit Empty, so screens can tell "not yet requested" apart from "in
     * progress".
     * Shared by the private, per-beat and per-user jam lists, so when requests overlap, whichever
     * finishes last overwrites the others.
     */
    private val _jamListLiveData: MutableStateFlow<Resource<WatchData>> =
        MutableStateFlow(Resource.Loading)

    /**
     * Starts at Empty and is written only by updateName.
     */
    private val _name: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource.Empty)
    /**
     * Starts at Loading, so a collector that subscribes before publishJam is called already sees
     * Loading.
     */
    private val _publishJam: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource.Loading)
    /**
     * Starts at Idle and is written by deleteJam.
     */
    private val _jamdeleteRes: MutableStateFlow<Resource<JamDeleted>> = MutableStateFlow(Resource.Idle)
    /**
     * Starts at Empty and is written by deleteBeat.
     */
    private val _beatdeleteRes: MutableStateFlow<Resource<BeatDeleted>> = MutableStateFlow(Resource.Empty)
    /**
     * Holds Resource<JamDeleted>, and updateBeat stores repository.updateBeat's result in it.
     */
    private val _beatUpdateRes: MutableStateFlow<Resource<JamDeleted>> = MutableStateFlow(Resource.Empty)
    /**
     * videoList replaces it with a single VideoListItem on each call. Because it is a var, the
     * holder itself can be reassigned.
     */
    var videoListItem : MutableLiveData<VideoListItem> = MutableLiveData()
    /**
     * Written by uploadJamResult and read through uploadJam.
     */
    private val _uploadJam = MutableLiveData<Resource<UploadAvatar>>()
    /**
     * This is the writable flow itself, the same instance behind getJamList, so a caller can
     * overwrite the held result. A StateFlow replays its current value to every new collector.
     */
    val _getJamList: MutableStateFlow<Resource<WatchData>> = MutableStateFlow(Resource.Loading)
    /**
     * Public and mutable, starting at Loading. reportResult writes it.
     */
    val _report: MutableStateFlow<Resource<Report>> = MutableStateFlow(Resource.Loading)
    /**
     * Public and mutable, starting at Loading. reportUserResult writes it.
     */
    val _reportUser: MutableStateFlow<Resource<UserReport>> = MutableStateFlow(Resource.Loading)
    /**
     * StateFlow needs a start value, so new collectors get Resource.Idle before any request. A
     * value equal to the current one is not re-emitted.
     */
    private val _clapCount: MutableStateFlow<Resource<ClapsCount>> = MutableStateFlow(Resource.Idle)
    /**
     * Exposed twice: randomGif as a read-only Flow, and showRandomGif, which hands out this
     * mutable flow itself.
     */
    private val _randomGif: MutableStateFlow<Resource<RandomGifResponse>> = MutableStateFlow(Resource.Idle)
    /**
     * Written by editJam.
     */
    private val _editJamRes: MutableStateFlow<Resource<ResultsItem>> = MutableStateFlow(Resource.Idle)
    /**
     * Written by clapTheJam.
     */
    private val _clapTheJams: MutableStateFlow<Resource<ClapsRes>> = MutableStateFlow(Resource.Idle)
    /**
     * Written by getBeatDetailsResult.
     */
    private val _beatDetails: MutableStateFlow<Resource<BeatDetails>> = MutableStateFlow(Resource.Idle)
    /**
     * Also exposed as a MutableStateFlow through notification, so screens can write it directly.
     */
    private val _notifications: MutableStateFlow<Resource<Notifications>> = MutableStateFlow(Resource.Idle)
    /**
     * Written by insertCommentsResult.
     */
    private val _insertComments: MutableStateFlow<Resource<InsertCommentsRes>> = MutableStateFlow(Resource.Idle)
    /**
     * commentsResult replaces the value on each page request; earlier pages are not kept here.
     */
    private val _comments: MutableStateFlow<Resource<CommentsRes>> = MutableStateFlow(Resource.Idle)
    /**
     * Written by getReadNotificationResult.
     */
    private val _readNotification: MutableStateFlow<Resource<NotificationItem>> = MutableStateFlow(Resource.Idle)
    /**
     * Written by readAllNotificationResult.
     */
    private val _readAllNotification: MutableStateFlow<Resource<MarkAllNotificationReadResponse>> =
        MutableStateFlow(Resource.Idle)
    /**
     * Written by getSingleJamResult.
     */
    private val _getSingleJam: MutableStateFlow<Resource<ResultsItem>> = MutableStateFlow(Resource.Idle)
    /**
     * Both getUserByIdResult overloads write it, and userByid exposes it as mutable.
     */
    private val _getUserById: MutableStateFlow<Resource<UserByIdResponse>> = MutableStateFlow(Resource.Idle)
    /**
     * Starts at Empty and is written by addBeatResult.
     */
    private val _addBeat: MutableStateFlow<Resource<AddBeatRes>> = MutableStateFlow(Resource.Empty)
    /**
     * Starts at Empty and is written by uploadBeatResult.
     */
    private val _uploadBeat: MutableStateFlow<Resource<UploadMusic>> = MutableStateFlow(Resource.Empty)
    /**
     * Starts at Empty and is written by logOutResult.
     */
    private val _logout: MutableStateFlow<Resource<LogOut>> = MutableStateFlow(Resource.Empty)
    /**
     * Starts at Empty and is written by blockUserResult.
     */
    private val _blockuser: MutableStateFlow<Resource<BlockReq>> = MutableStateFlow(Resource.Empty)
    /**
     * Written by getUserListByNameResult; each page replaces the previous one.
     */
    private val _getUserListByName: MutableStateFlow<Resource<UserNameList>> = MutableStateFlow(Resource.Idle)
    /**
     * Public and mutable, starting at Loading. followUser writes it.
     */
    val _followUser: MutableStateFlow<Resource<FollowUser>> = MutableStateFlow(Resource.Loading)
    /**
     * Public and mutable, starting at Loading. unFollowUser writes it.
     */
    val _unfollowUser: MutableStateFlow<Resource<UnfollowRes>> = MutableStateFlow(Resource.Loading)
    /**
     * Written by getDeleteCommentResult.
     */
    private val _commentdeleteRes: MutableStateFlow<Resource<CommentDeleted>> = MutableStateFlow(Resource.Empty)
    /**
     * Public and mutable. getReportCommentResult writes it.
     */
    val _commentReportRes: MutableStateFlow<Resource<ReportComment>> = MutableStateFlow(Resource.Empty)
    /**
     * Written by getLikedCommentResult.
     */
    private val _commentLikeRes: MutableStateFlow<Resource<CommentLiked>> = MutableStateFlow(Resource.Empty)
    /**
     * likedCommentUserListResult writes it, and each page replaces the previous one.
     */
    private val _commentLikeUserListRes: MutableStateFlow<Resource<LikedUserListResponse>> =
        MutableStateFlow(Resource.Empty)
    /**
     * Written by isFollowingUser.
     */
    private val _isFollowing: MutableStateFlow<Resource<CheckFollowUser>> = MutableStateFlow(Resource.Empty)
    /**
     * The FANS and FOLLOWING branches of getFandAndFollowings share this one flow, so it holds
     * whichever list was requested last.
     */
    private val _fansAndFollowing: MutableStateFlow<Resource<FansAndFollowingResponse>> =
        MutableStateFlow(Resource.Empty)
    /**
     * userData replaces it with a fresh UserModel.
     */
    var userModel : MutableLiveData<UserModel> = MutableLiveData()
    /**
     * jamData replaces it with a fresh JamType.
     */
    var jamtype : MutableLiveData<JamType> = MutableLiveData()
    /**
     * Set to 120 at construction, so observers receive 120 straight away. In this file only
     * updateCount changes it.
     */
    var count : MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 120 }
    /**
     * isUploading sets it as one Triple, so the flag, the path and the third string always arrive
     * together.
     */
    val _isuploading = MutableLiveData<Triple<Boolean, String, String>>()
    /**
     * Set by isBlocked.
     */
    val _isBlocked = MutableLiveData<Boolean>()
    /**
     * Set by reportType.
     */
    val _reportType = MutableLiveData<Report>()
    /**
     * Set by userReportType.
     */
    val _userReportType = MutableLiveData<UserReport>()
    /**
     * Set by commenReportType.
     */
    val _commentreportType = MutableLiveData<ReportComment>()
    /**
     * reportId sets it, with the id first and the name second.
     */
    val _reportId = MutableLiveData<Pair<String, String>>()
    /**
     * Starts at false, so observers get false at once. isRefresh overwrites it, and refresh
     * exposes this same mutable holder.
     */
    val _refresh = MutableLiveData(false)
    /**
     * This has no initial value, so observers get nothing until isrefreshMyBeats is first called.
     * It is the mutable holder, so observers can also write to it.
     */
    val _refreshMyBeats = MutableLiveData<Boolean>()
    /**
     * showMixerWalkthorugh(mixer) sets it; there is no initial value.
     */
    val showMixerWalkthorugh = MutableLiveData<Boolean>()
    /**
     * showVoiceFxWalkthorugh sets it; there is no initial value.
     */
    val showVoiceFxWalkthorugh = MutableLiveData<Boolean>()
    /**
     * Set by showSaveFxWalkthorugh, not by a method of its own name.
     */
    val showSaveWalkthorugh = MutableLiveData<Boolean>()
    /**
     * The Boolean and the String travel together as one value, so observers always get both from
     * the same update. This is the mutable holder itself, so any caller can also push values into
     * it.
     */
    val profileClicked = MutableLiveData<Pair<Boolean, String>>()
    /**
     * setJamList sets it, with the position first and the list second.
     */
    val jamlist = MutableLiveData<Pair<Int, List<ResultsItem>>>()
    /**
     * Set by createJam(create).
     */
    val createJam = MutableLiveData<Boolean>()
    /**
     * Set by croppedBitmap(bitmap); there is no initial value.
     */
    val croppedBitmap = MutableLiveData<Bitmap>()

    /**
     * Typed as Flow, so collectors through this property only read, while launchers write
     * _jamListLiveData.
     */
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

    val uploadJam: LiveData<Resource<UploadAvatar>>
        get() = _uploadJam

    /**
     * The getJamList property and the getJamList(page) method share a name. The property is a
     * read-only view of _getJamList.
     */
    val getJamList: Flow<Resource<WatchData>>
        get() = _getJamList

    /**
     * Typed as StateFlow rather than Flow, so callers can read report.value without collecting.
     */
    val report: StateFlow<Resource<Report>>
        get() = _report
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

    val followUser: Flow<Resource<FollowUser>>
        get() = _followUser

    val unfollowUser: Flow<Resource<UnfollowRes>>
        get() = _unfollowUser
    val isFollowing: Flow<Resource<CheckFollowUser>>
        get() = _isFollowing

    val fansAndFollowing: Flow<Resource<FansAndFollowingResponse>>
        get() = _fansAndFollowing
    /**
     * Runs on viewModelScope's main dispatcher, so value is set directly, and the repository's
     * Resource is stored as returned.
     */
    fun userinfoResult(user_id: String) = viewModelScope.launch {
        userInfo.value = Resource.Loading
        userInfo.value = repository.userinforepo(user_id)
    }

    /**
     * Same pattern: Loading, then the repository's Resource for the avatar upload.
     */
    fun uploadAvatarResult(avatar: MultipartBody.Part) = viewModelScope.launch {
        uploadAvatar.value = Resource.Loading
        uploadAvatar.value = repository.uploadAvatarrepo(avatar)
    }

    /**
     * Stores the cover upload result in uploadBeatCover, separate from uploadAvatar.
     */
    fun uploadBeatCover(avatar: MultipartBody.Part) = viewModelScope.launch {
        uploadBeatCover.value = Resource.Loading
        uploadBeatCover.value = repository.uploadBeatCoverrepo(avatar)
    }

    /**
     * updateUserInforepo is called here with an avatar String and in userinfoUpdateResult with a
     * RequestModel, so the repository offers both overloads.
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
    // This part starts coroutine jobs that push loading and result states for user, premium,
    // token, feedback and greeting requests.

    // user info update=======================================================
    fun userinfoUpdateResult(id: String, requestModel: RequestModel) = viewModelScope.launch {
        userUpdateInfo.value = Resource.Loading
        userUpdateInfo.value = repository.updateUserInforepo(id, requestModel)
    }

    // user email update=======================================================
    fun userEmailUpdateResult(id: String, addemail: Addemail) = viewModelScope.launch {
        userUpdateInfo.value = Resource.Loading
        userUpdateInfo.value = repository.updateUserEmailepo(id, addemail)
    }

    /**
     * Stores the result in updateNumber.
     */
    fun userNumberUpdateResult(id: String, phone: String) = viewModelScope.launch {
        updateNumber.value = Resource.Loading
        updateNumber.value = repository.updateUserNumbererpo(id, phone)
    }

    /**
     * Sets premium_Features directly. A value still pending from premim_features' postValue can be
     * delivered after this and replace it.
     */
    fun premiumFeatureResult() = viewModelScope.launch {
        premium_Features.value = Resource.Loading
        premium_Features.value = repository.premiumFeaturesRepo()
    }

    /**
     * Stores the token refresh Resource in refreshTokens as returned.
     */
    fun refreshTokenResult(refreshToken: String) = viewModelScope.launch {
        refreshTokens.value = Resource.Loading
        refreshTokens.value = repository.refreshTokenRepo(refreshToken)
    }

    /**
     * feedback fills the same repository slot that feedback_api fills with rating.
     */
    fun feedbackResult(id: String, feedback: String) = viewModelScope.launch {
        feedbac_lv.value = Resource.Loading
        feedbac_lv.value = repository.feedbackRepo(id, feedback)
    }

    /**
     * Same repository call as updateFcmToken_api, but without the Failure-to-Error mapping.
     */
    fun fcmTokenUpdateResult(id: String, fcmToken: String) = viewModelScope.launch {
        updateFcmToken.value = Resource.Loading
        updateFcmToken.value = repository.fcmTokenRepo(id, fcmToken)
    }

    /**
     * Same repository call as updatePremium, with the Resource stored as returned.
     */
    fun userPremiumUpdateResult(id: String, premiumUser: Boolean) = viewModelScope.launch {
        updatePremium.value = Resource.Loading
        updatePremium.value = repository.updateUserPremiumRepo(id, premiumUser)
    }

    /**
     * Same call as greetings, stored directly on the main dispatcher.
     */
    fun greetingResult() = viewModelScope.launch {
        greetings.value = Resource.Loading
        greetings.value = repository.greetingsRepo()
    }
    // This part holds the view model's presets, upload, user, jam and interests requests, and
    // the state they update.

    fun myPresets(createdBy: String) = viewModelScope.launch {
        // Writes the holder that createPreset_api also writes.
        mypresets.value = Resource.Loading
        mypresets.value = repository.myPresetsRepo(createdBy)
    }

    /**
     * Same call as upload_music, with the result stored as returned.
     */
    fun uploadFileResult(track: MultipartBody.Part) = viewModelScope.launch {
        uploadmusic.value = Resource.Loading
        uploadmusic.value = repository.uploadFileRepo(track)
    }

    /**
     * Replaces userModel with a new UserModel built from the two strings.
     */
    fun userData(name: String, email: String) {
        userModel.value = UserModel(name, email)
    }

    /**
     * Replaces jamtype with a new JamType.
     */
    fun jamData(name: String, color: Int) {
        jamtype.value = JamType(name, color)
    }

    /**
     * Builds one AudioListItem from the arguments in the order given and publishes it as a
     * one-element list, replacing any earlier list. Only btns has no default, so callers must pass
     * it. Defaults such as -1 and "none" pass through unchanged.
     */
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
     * Only "add" and "minus" change count; any other string is ignored.
     */
    fun updateCount(addorminus: String) {
        // Example: from the starting 120, "add" gives 121. At 0, "minus" leaves 0. If count were
        // null, the ?. calls keep it null.
        if (addorminus == "add") {
            count.value = count.value?.plus(1)
        } else if (addorminus == "minus") {
            // never count below zero
            if (count.value != 0) {
                count.value = count.value?.minus(1)
            }
        }
    }

    /**
     * Launches without returning the Job, unlike most other request methods.
     */
    fun getUserDetails(user_id: String) {
        showLoading.set(true)
        viewModelScope.launch {
            val res = repository.userinforepo(user_id)
            showLoading.set(false)
            // Only Success and Failure are handled. Any other Resource is ignored once showLoading
            // has been cleared.
            when (res) {
                is Resource.Success -> {
                    getUserInfo.value = res.value
                }
                is Resource.Failure ->  {
                    // Example: errorBody "Not found", isNetworkError false and errorCode 404
                    // produce "Not found false 404".
                    showError.value =
                        res.errorBody + " "+res.isNetworkError  +" "+res.errorCode.toString()
                }
                else -> {}
            }
        }
    }
    /**
     * Same call as apiSignupAndLogin, stored directly on the main dispatcher.
     */
    fun signupAndLoginResult(path: String, loginDetails: LoginDetails) = viewModelScope.launch {
        signupAndLogin.value = Resource.Loading
        signupAndLogin.value = repository.signupAndLoginRepo(path,loginDetails)
    }
    /**
     * Same holder as apiJamid, but takes a ready JamId.
     */
    fun checkJamIdResult(jamId: JamId) = viewModelScope.launch {
        jamid.value = Resource.Loading
        jamid.value = repository.checkJamIdRepo(jamId)
    }


    /**
     * Same holder as apiJamidupdate.
     */
    fun jamidupdateResult(id: String, jamId: JamId) = viewModelScope.launch {
        jamidupdate.value = Resource.Loading
        jamidupdate.value = repository.updateJamIdRepo(id,jamId)
    }
    /**
     * Same holder as apiInterests.
     */
    fun updateinterestsResult(id:String,interests: Interests) = viewModelScope.launch {
        updateinterests.value = Resource.Loading
        updateinterests.value = repository.updateinterestsRepo(id,interests)
    }
    // Holds the backing fields for several LiveData and StateFlow values, and the
    // launchers that push repository results into them (update notes, sign-up,
    // forgot password, referral, layers, and background and trending lists).

    val _updatenotesLiveData: LiveData<Resource<UpdateNotes>>
        get() = updatenotes_lv
    /**
     * type fills the same repository slot that apiUpdateNotes fills with its jamid argument.
     */
    fun updatenotesResult(type: String) = viewModelScope.launch {
        updatenotes_lv.value = Resource.Loading
        updatenotes_lv.value = repository.updateNotesRepo(type)
    }

    val _signupWithEmail: LiveData<Resource<LoginResponse>>
        get() = signupWithEmaillv
    /**
     * Same holder as apiSignupWithEmail.
     */
    fun signupWithEmailResult(signupWithEmail: SignupWithEmail) = viewModelScope.launch {
        signupWithEmaillv.value = Resource.Loading
        signupWithEmaillv.value = repository.signupWithEmail(signupWithEmail)
    }

    val _forgotpasswordLiveData: LiveData<Resource<ForgotpasswordResponse>>
        get() = forgotpasswordlv
    /**
     * Same holder as apiForgotpassword, but takes the wrapper object directly.
     */
    fun forgotPasswordResult(forgotPassword: ForgotPassword) = viewModelScope.launch {
        forgotpasswordlv.value = Resource.Loading
        forgotpasswordlv.value = repository.forgotPassword(forgotPassword)
    }

    /**
     * Same repository call as generateReffCode, passed as a named argument.
     */
    fun getReffIdResult(userId: String) = viewModelScope.launch {
        _reffCodeLiveData.value = Resource.Loading
        _reffCodeLiveData.value = repository.refferalIdRepo(userId = userId)
    }

    val addLayerLiveData: LiveData<Resource<AddLayerRes>> get() = _addLayerLiveData
    /**
     * Same call as apiAddLayer, stored as returned.
     */
    fun addLayerResult(addLayer: AddLayer) = viewModelScope.launch {
        _addLayerLiveData.value = Resource.Loading
        _addLayerLiveData.value = repository.addLayerRepo(addLayer)
    }

    val maxLayerLiveData: LiveData<Resource<MaxLayers>> get() = _maxLayerLiveData
    /**
     * Same repository call as apiGetMaxLayerValue, without the mapping.
     */
    fun getmaxLayersResult() = viewModelScope.launch {
        _maxLayerLiveData.value = Resource.Loading
        _maxLayerLiveData.value = repository.getMaxLayerdRepo()
    }

    /**
     * The type hides the mutable flow, so writes stay inside the view model. StateFlow skips a
     * value equal to the current one, so a second Loading in a row is not re-emitted.
     */
    val bgListLiveData: StateFlow<Resource<BeatsListRes>> get() = _bgListLiveData
    /**
     * The parameter order differs from the repository's, which receives page, genre, user_id.
     * Example: getBgListResult(2, "u1") calls getBgListRepo(2, "", "u1").
     */
    fun getBgListResult(page: Int, user_id: String = "", genre: String = "") = viewModelScope.launch {
        _bgListLiveData.value = Resource.Loading
        _bgListLiveData.value = repository.getBgListRepo(page, genre, user_id)
    }
    /**
     * ganre defaults to an empty string, so a caller that names only page and sortby sends an
     * empty genre.
     */
    fun getTrendingBgListResult(page: Int, ganre: String = "", sortby: String) = viewModelScope.launch {
        _bgListLiveData.value = Resource.Loading
        _bgListLiveData.value = repository.getTrendingBgListRepo(page, ganre, sortby)
    }

    /**
     * Writes the same flow as the other background list launchers. It returns the Job so the
     * caller can cancel or join it.
     */
    fun getBgSearchListResult(name: String, page: Int) : Job {
        return viewModelScope.launch { _bgListLiveData.value = Resource.Loading
            _bgListLiveData.value = repository.getBgSearchedListRepo(name,page) }
    }
    /**
     * Returns the Job. The Name object goes to updateNameRepo unchanged.
     */
    fun updateName(id: String, name: Name): Job {
        return viewModelScope.launch { _name.value = Resource.Loading
            _name.value = repository.updateNameRepo(id, name) }
    }
    /**
     * Returns the Job, and the result lands in the shared _jamListLiveData.
     */
    fun getPrivateJamsResult(page: Int): Job {
        return viewModelScope.launch { _jamListLiveData.value = Resource.Loading
            _jamListLiveData.value = repository.getPrivateJamsRepo(page) }
    }
    /**
     * beatId defaults to an empty string, which is passed through as is.
     */
    fun getJamListForBeatResult(pageNo: Int, beatId:String =""): Job {
        return viewModelScope.launch { _jamListLiveData.value = Resource.Loading
            _jamListLiveData.value = repository.getJamListForBeat(pageNo, beatId) }
    }
    /**
     * user_id is passed straight to getJamListRepo.
     */
    fun getJamListResult(page: Int, user_id: String): Job {
            return viewModelScope.launch { _jamListLiveData.value = Resource.Loading
                _jamListLiveData.value = repository.getJamListRepo(page, user_id) }
    }

    /**
     * Returns the Job and stores the update result in _beatUpdateRes.
     */
    fun updateBeat(id: String,  body: UpdateBeats): Job {
        return viewModelScope.launch { _beatUpdateRes.value = Resource.Loading
            _beatUpdateRes.value = repository.updateBeat(id, body) }
    }

    /**
     * Arguments reach VideoListItem in a different order from this parameter list:
     * selectedFilterIndex comes before btns. Each call replaces the value with a single item.
     */
    fun videoList(jamLocalId: String = "", trackOffset:Long=0, sourceEnd: Long=0, path:String="", type:String="", backround:Int=0, btns: ArrayList<AudioFilterHeadItem>, startProgress: Boolean=false, selectedFilterIndex:Int=-1, videopath:String="", gifpath:String="", forground:Boolean=true, state:String="none", totalSec : Long=-1, layer: Int=-1, trackIndex: Int = -1, currentProgress: Float=0f){
        videoListItem.value = VideoListItem(jamLocalId, trackOffset, sourceEnd, path, type, backround, selectedFilterIndex, btns, startProgress, videopath, gifpath, forground, state, totalSec, layer, trackIndex, currentProgress)

    }

    /**
     * Inside the body, publishJam refers to the parameter, not the property of the same name.
     */
    fun publishJam(publishJam: PublishJam) : Job {
        return viewModelScope.launch { _publishJam.value = Resource.Loading
            _publishJam.value = repository.publishJamRepo(publishJam) }
    }
    /**
     * Stores the upload result in _uploadJam, which uploadJam exposes.
     */
    fun uploadJamResult(jam: MultipartBody.Part) = viewModelScope.launch {
        _uploadJam.value  = Resource.Loading
        _uploadJam.value = repository.uploadJamRepo(jam)
    }

    /**
     * Packs the three arguments into one Triple for _isuploading.
     */
    fun isUploading(isUploadinig:Boolean,path:String,publicOrPrivate:String)
    {
        _isuploading.value = Triple(isUploadinig,path,publicOrPrivate)
    }

    /**
     * Sets _isBlocked.
     */
    fun isBlocked(isblocked:Boolean)
    {
        _isBlocked.value = isblocked
    }



    /**
     * The default "" and -1 values go into ColorGradient unchanged.
     */
    fun themeChange(
        startColor: String = "",
        endColor: String = "",
        drawable : Int = -1,
        thumbDrawable : Int = -1
    ) {
        themeLiveData.value = ColorGradient(startColor, endColor, drawable, thumbDrawable)
    }



    /**
     * Writes the public _getJamList, not the _jamListLiveData that the other jam list launchers
     * share.
     */
    fun getJamList(page:Int) = viewModelScope.launch {

        _getJamList.value = Resource.Loading
        _getJamList.value = repository.getJamDataRepo(page)

    }

    /**
     * Stores the chosen Report in _reportType.
     */
    fun reportType(type: Report)
    {
        _reportType.value = type
    }

    /**
     * Stores the chosen UserReport in _userReportType.
     */
    fun userReportType(type: UserReport)
    {
        _userReportType.value = type
    }

    /**
     * Stores the chosen ReportComment in _commentreportType.
     */
    fun commenReportType(type: ReportComment)
    {
        _commentreportType.value = type
    }

    /**
     * Combines id and name into one Pair.
     */
    fun reportId(id:String,name:String)
    {
        _reportId.value = Pair(id,name)
    }

    /**
     * _report already starts at Loading, so on the first call this Loading equals the current
     * value and collectors get no new emission.
     */
    fun reportResult(report: Report) = viewModelScope.launch {
        _report.value  = Resource.Loading
        _report.value = repository.reportJamRepo(report)
    }

    /**
     * Same pattern as reportResult, for _reportUser.
     */
    fun reportUserResult(report: UserReport) = viewModelScope.launch {
        _reportUser.value  = Resource.Loading
        _reportUser.value = repository.reportUserRepo(report)
    }

    /**
     * Moves _clapCount from Idle to Loading, then to the repository's Resource.
     */
    fun getCLapCountResult(id:String) = viewModelScope.launch {
        _clapCount.value  = Resource.Loading
        _clapCount.value = repository.getClapCountRepo(id)
    }

    /**
     * Moves _jamdeleteRes from Idle through Loading to the repository's Resource.
     */
    fun deleteJam(id:String) = viewModelScope.launch {
        _jamdeleteRes.value  = Resource.Loading
        _jamdeleteRes.value = repository.deleteJamRepo(id)
    }

    /**
     * Moves _beatdeleteRes from Empty through Loading to the repository's Resource.
     */
    fun deleteBeat(id: String) = viewModelScope.launch {
        _beatdeleteRes.value = Resource.Loading
        _beatdeleteRes.value = repository.deleteBeatRepo(id)
    }

    /**
     * Stores the edited jam's Resource in _editJamRes.
     */
    fun editJam(id:String,jam: EditJam) = viewModelScope.launch {
        _editJamRes.value  = Resource.Loading
        _editJamRes.value = repository.editJamRepo(id,jam)
    }
    // Starts coroutines that load jams, GIFs, beats, notifications and users, and
    // push each result (after a loading state) into the matching state flow.
    val showRandomGif get() = _randomGif

    /**
     * Typed as MutableStateFlow, so any holder of this view model can write _notifications
     * directly.
     */
    val notification:MutableStateFlow<Resource<Notifications>> get() = _notifications

    /**
     * The type is inferred from _getUserById, so this also exposes a MutableStateFlow.
     */
    val userByid get() = _getUserById

    /**
     * Returns the MutableLiveData _refresh itself.
     */
    val refresh get() = _refresh

    /**
     * Passes both the jam id and the Claps body to clapTheJamRepo.
     */
    fun clapTheJam(jamId: String,claps: Claps) = viewModelScope.launch {
        _clapTheJams.value = Resource.Loading
        _clapTheJams.value = repository.clapTheJamRepo(jamId, claps)
    }


    /**
     * Moves _randomGif from Idle through Loading to the repository's Resource.
     */
    fun getRandomGifResult() = viewModelScope.launch {
        _randomGif.value = Resource.Loading
        _randomGif.value = repository.getRandomGifRepo()
    }

    /**
     * Stores the beat's details in _beatDetails.
     */
    fun getBeatDetailsResult(beatId: String) = viewModelScope.launch {
        _beatDetails.value = Resource.Loading
        _beatDetails.value = repository.getBeatDetailsRepo(beatId)
    }


    /**
     * Each call replaces the previous page in _notifications.
     */
    fun getNotificationsResult(id: String,page:Int) = viewModelScope.launch {
        _notifications.value = Resource.Loading
        _notifications.value = repository.getNotificationsRepo(id,page)
    }

    /**
     * Overwrites _refresh, which started at false.
     */
    fun isRefresh(refresh:Boolean) {
        _refresh.value =refresh
    }

    /**
     * Passes both the notification id and the request body on to the repository.
     */
    fun getReadNotificationResult(
        notificationId: String,
        readNotification: ReadNotification
    ) = viewModelScope.launch {
        _readNotification.value = Resource.Loading
        _readNotification.value = repository.readNotificationRepo(notificationId, readNotification)
    }


    /**
     * Stores the mark-all result in _readAllNotification.
     */
    fun readAllNotificationResult(
        readAllNotification: ReadAllNotification
    ) = viewModelScope.launch {
        _readAllNotification.value = Resource.Loading
        _readAllNotification.value = repository.readAllNotificationRepo(readAllNotification)
    }

    /**
     * Stores the single jam in _getSingleJam.
     */
    fun getSingleJamResult(jamId: String) = viewModelScope.launch {
        _getSingleJam.value = Resource.Loading
        _getSingleJam.value = repository.getSingleJam(jamId)
    }

    /**
     * Passes both strings to getUserByJamIdRepo.
     */
    fun getUserByIdResult(username: String, exact: String) = viewModelScope.launch {
        _getUserById.value = Resource.Loading
        _getUserById.value = repository.getUserByJamIdRepo(username, exact)
    }

    // Starts repository calls in the view model scope and posts their results,
    // preceded by a loading state, to the matching state flows.

    fun getUserByIdResult(jamId: String) = viewModelScope.launch {
        // The one-argument overload calls the same repository method with an empty string as the
        // second argument.
        _getUserById.value = Resource.Loading
        val result = repository.getUserByJamIdRepo(jamId, "")
        _getUserById.value = result
    }


    /**
     * The parameter type names req.AddBeat in full, the same class that is imported at the top.
     */
    fun addBeatResult(addBeat: com.zalmerio.wejammin.mvvm.req.AddBeat) = viewModelScope.launch {
        _addBeat.value = Resource.Loading
        val result = repository.addBeatsRepo(addBeat)
        _addBeat.value = result
    }

    /**
     * Stores the beat upload result in _uploadBeat.
     */
    fun uploadBeatResult(track: MultipartBody.Part) = viewModelScope.launch {
        _uploadBeat.value = Resource.Loading
        val result = repository.uploadBeatsRepo(track)
        _uploadBeat.value = result
    }

    /**
     * Sets _refreshMyBeats.
     */
    fun isrefreshMyBeats(refresh: Boolean) {
        _refreshMyBeats.value = refresh
    }

    /**
     * The LogoutReq goes to logoutRepo unchanged.
     */
    fun logOutResult(refreshToken: LogoutReq) = viewModelScope.launch {
        _logout.value = Resource.Loading
        val result = repository.logoutRepo(refreshToken)
        _logout.value = result
    }

    /**
     * The same BlockReq type is used for both the request and the result flow.
     */
    fun blockUserResult(blockReq: BlockReq) = viewModelScope.launch {
        _blockuser.value = Resource.Loading
        val result = repository.blockUserRepo(blockReq)
        _blockuser.value = result
    }

    /**
     * Sets the mixer walkthrough flag.
     */
    fun showMixerWalkthorugh(mixer: Boolean) {
        showMixerWalkthorugh.value = mixer
    }

    /**
     * this. is needed because the parameter shares the property's name.
     */
    fun showVoiceFxWalkthorugh(showVoiceFxWalkthorugh: Boolean) {
        this.showVoiceFxWalkthorugh.value = showVoiceFxWalkthorugh
    }

    /**
     * Sets showSaveWalkthorugh, again through this. because the parameter shares the name.
     */
    fun showSaveFxWalkthorugh(showSaveWalkthorugh: Boolean) {
        this.showSaveWalkthorugh.value = showSaveWalkthorugh
    }

    /**
     * Stores the insert result in _insertComments.
     */
    fun insertCommentsResult(insertComments: InsertComments) = viewModelScope.launch {
        _insertComments.value = Resource.Loading
        val result = repository.insertComments(insertComments)
        _insertComments.value = result
    }

    /**
     * Passes the id and page number to getComments.
     */
    fun commentsResult(id: String, page: Int) = viewModelScope.launch {
        _comments.value = Resource.Loading
        val result = repository.getComments(id, page)
        _comments.value = result
    }

    /**
     * Passes jamId and page to getUserListByNameRepo.
     */
    fun getUserListByNameResult(jamId: String, page: Int) = viewModelScope.launch {
        _getUserListByName.value = Resource.Loading
        val result = repository.getUserListByNameRepo(jamId, page)
        _getUserListByName.value = result
    }
    // Holds the launchers for comment, follow and fan/following requests,
    // plus the LiveData and flow state they update.

    //DELETE COMMENT
    fun getDeleteCommentResult(commentId: String) = viewModelScope.launch {
        // Stores the delete result in _commentdeleteRes.
        _commentdeleteRes.value = Resource.Loading
        _commentdeleteRes.value = repository.deleteCommentRepo(commentId)
    }

    //REPORT COMMENT
    fun getReportCommentResult(reportComment: ReportComment) = viewModelScope.launch {
        // Stores the report result in the public _commentReportRes.
        _commentReportRes.value = Resource.Loading
        _commentReportRes.value = repository.reportCommentRepo(reportComment)
    }

    //LIKE COMMENT
    fun getLikedCommentResult(commentId: String) = viewModelScope.launch {
        // Stores the like result in _commentLikeRes.
        _commentLikeRes.value = Resource.Loading
        _commentLikeRes.value = repository.likeCommentRepo(commentId)
    }


    /**
     * Passes the comment id and page number to likeUserlistRepo.
     */
    fun likedCommentUserListResult(commentId: String, page: Int) = viewModelScope.launch {
        _commentLikeUserListRes.value = Resource.Loading
        _commentLikeUserListRes.value = repository.likeUserlistRepo(commentId, page)
    }


    /**
     * Stores the Pair as given.
     */
    fun isprofileClicked(isRefresh: Pair<Boolean, String>) {
        profileClicked.value = isRefresh
    }


    //FOLLOWERS AND FOLLOWING
    fun followUser(followUser: FollowUserReq) = viewModelScope.launch {
        // _followUser already starts at Loading, so on the first call this Loading is not
        // re-emitted.
        _followUser.value = Resource.Loading
        _followUser.value = repository.followUserRepo(followUser)
    }

    /**
     * Stores the unfollow result in _unfollowUser.
     */
    fun unFollowUser(id: String) = viewModelScope.launch {
        _unfollowUser.value = Resource.Loading
        _unfollowUser.value = repository.unFollowUserRepo(id)
    }

    /**
     * Passes both ids to getIsFollowing in the same order.
     */
    fun isFollowingUser(followedId: String, followerId: String) = viewModelScope.launch {
        _isFollowing.value = Resource.Loading
        _isFollowing.value = repository.getIsFollowing(followedId, followerId)
    }

    fun getFandAndFollowings(id: String, page: Int, type: String) = viewModelScope.launch {
        _fansAndFollowing.value = Resource.Loading
        // The match is exact and case-sensitive. "fans" or any other string matches neither branch
        // and leaves the flow at Loading.
        if (type == "FANS") {
            _fansAndFollowing.value = repository.getFansRepo(id, page)
        } else if (type == "FOLLOWING") {
            _fansAndFollowing.value = repository.getFollowsRepo(id, page)
        }
    }

    /**
     * Stores the position and list as one Pair.
     */
    fun setJamList(position: Int, jams: List<ResultsItem>) {
        jamlist.value = Pair(position, jams)
    }


    /**
     * Sets createJam.
     */
    fun createJam(create: Boolean) {
        createJam.value = create
    }

    /**
     * Sets croppedBitmap.
     */
    fun croppedBitmap(bitmap: Bitmap) {
        croppedBitmap.value = bitmap
    }


}

// The LiveData calls above read the repository's Resource the way they read a Retrofit Response.
private val Resource<*>.isSuccessful get() = this is Resource.Success
/**
 * Returns the Success's value, and null for every other variant. Callers check isSuccessful first,
 * then apply !!.
 */
private fun <T> Resource<T>.body(): T? = (this as? Resource.Success)?.value
/**
 * Only Failure carries text here. Resource.Error, Loading, Idle and Empty all give null.
 */
private fun Resource<*>.message(): String? = (this as? Resource.Failure)?.errorBody
