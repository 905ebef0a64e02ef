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
import com.zalmerio.wejammin.mvvm.req.BlockReq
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
import com.zalmerio.wejammin.mvvm.res.UserByIdResponse
import com.zalmerio.wejammin.ui.comments.data.UserNameList
import com.zalmerio.wejammin.ui.multilayerStudio.model.AudioListItem
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.settings.model.ColorGradient
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import com.zalmerio.wejammin.ui.watch.data.WatchData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

// Shared view model: holds the live data and state flows that screens observe,
// and exposes read-only views of them.
class Viewmodels(val repository: Repository) : ViewModel() {

    /**
     * There is no initial value, so observers receive nothing until a theme is set.
     */
    val themeLiveData = MutableLiveData<ColorGradient>()
    /**
     * Every request resets this to Loading first, so a late observer sees the latest state of the
     * most recent call only.
     */
    val homeCards = MutableLiveData<Resource<HomeCard>>()

    fun getHomeCardsLiveData(): LiveData<Resource<HomeCard>> {
        return homeCards
    }

    /**
     * Loading is posted before the request and the result after it. Both use postValue from an IO
     * thread, so if the result arrives before the main thread runs, observers see only the result
     * and never Loading. The catch turns any thrown exception into Error, and e.message may be
     * null.
     */
    fun homeCards() = viewModelScope.launch(Dispatchers.IO) {
        homeCards.postValue(Resource.Loading)
        try {
            val tempVar = repository.homeCards()
            if (tempVar.isSuccessful) {
                // body()!! throws when a successful response has no body. The surrounding catch
                // reports that as Error instead of Success.
                homeCards.postValue(Resource.Success(tempVar.body()!!))
            } else {
                homeCards.postValue(Resource.Error(tempVar.message()))
            }
        } catch (e: Exception) {
            homeCards.postValue(Resource.Error(e.message))
        }
    }

    val userInfo = MutableLiveData<Resource<UserInfo>>()
    fun getUserInfoLiveData(): LiveData<Resource<UserInfo>> {
        return userInfo
    }

    /**
     * This starts at Empty, not Loading, so collectors show no progress until an update is
     * requested. StateFlow drops a value equal to the current one, so posting the same Resource
     * twice emits only once.
     */
    val userUpdateInfo: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource.Empty)
    /**
     * Exposed as Flow so collectors cannot assign values. Only this class writes to userUpdateInfo
     * through the mutable reference.
     */
    fun getUserUpdateInfoLiveData(): Flow<Resource<UserInfo>> {
        return userUpdateInfo

    }

    val userAvatarUpdate = MutableLiveData<Resource<UserInfo>>()
    fun getUserAvatarUpdateLiveData(): LiveData<Resource<UserInfo>> {
        return userAvatarUpdate
    }
    val uploadAvatar = MutableLiveData<Resource<UploadAvatar>>()
    fun getUploadAvatarLiveData(): LiveData<Resource<UploadAvatar>> {
        return uploadAvatar
    }

    val uploadBeatCover = MutableLiveData<Resource<UploadAvatar>>()
    fun getUploadBeatCoverLiveData(): LiveData<Resource<UploadAvatar>> {
        return uploadBeatCover
    }

    val updateNumber = MutableLiveData<Resource<UserInfo>>()
    fun getUpdateNumberLiveData(): LiveData<Resource<UserInfo>> {
        return updateNumber
    }

    val premium_Features = MutableLiveData<Resource<PremiumFeatures>>()
    fun getPremium_Features_livedata(): LiveData<Resource<PremiumFeatures>> {
        return premium_Features
    }

    /**
     * No dispatcher is given, so this starts on viewModelScope's main dispatcher. postValue still
     * works there, but delivery is deferred to the next main-thread frame.
     */
    fun premim_features()= viewModelScope.launch {
        premium_Features.postValue(Resource.Loading)
        val result = repository.src_premium_features()
        if (result.isSuccessful){
            premium_Features.postValue(Resource.Success(result.body()!!))
        }else{
            premium_Features.postValue(Resource.Error(errorMessage = result.message()))
        }

    }

    val refreshTokens = MutableLiveData<Resource<Tokens>>()

    fun getRefreshTokens_livedata(): LiveData<Resource<Tokens>> {
        return refreshTokens
    }
    val feedbac_lv = MutableLiveData<Resource<UserInfo>>()

    fun getFeedback_livedata(): LiveData<Resource<UserInfo>> {
        return feedbac_lv
    }

    /**
     * No Loading is posted here, so observers keep the previous value until the result replaces
     * it.
     */
    fun feedback_api(token: String, rating: String)= viewModelScope.launch(Dispatchers.IO) {
        val result = repository.feedback_api(token, rating)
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


    val updateFcmToken = MutableLiveData<Resource<UserInfo>>()
    fun getUpdateFcmTokenlv(): LiveData<Resource<UserInfo>> {
        return updateFcmToken
    }
    /**
     * Loading comes first, so a screen can disable its actions while the token update is in
     * flight. The result is posted to the same live data.
     */
    fun updateFcmToken_api(fcmToken: String) = viewModelScope.launch(Dispatchers.IO) {
        updateFcmToken.postValue(Resource.Loading)
        val result = repository.api_updateFcmToken(fcmToken)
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

    val updatePremium = MutableLiveData<Resource<UserInfo>>()
    fun getUpdatePremiumLiveData(): LiveData<Resource<UserInfo>>{
        return updatePremium
    }

    /**
     * Loading is posted before the request. Observers of getUpdatePremiumLiveData see it until the
     * response replaces it.
     */
    fun updatePremium()= viewModelScope.launch {
        updatePremium.postValue(Resource.Loading)
        val result = repository.updatePremum()
        if (result.isSuccessful){
            updatePremium.postValue(Resource.Success(result.body()!!))
        }else{
            updatePremium.postValue(Resource.Error(errorMessage = result.message()))
        }
    }

    val greetings = MutableLiveData<Resource<Greetings>>()
    fun getGreetingsLiveData(): LiveData<Resource<Greetings>>{
        return greetings
    }
    /**
     * Runs on Dispatchers.IO, so results reach observers through postValue on the main thread, not
     * synchronously.
     */
    fun greetings(id:String) = viewModelScope.launch(Dispatchers.IO) {
        greetings.postValue(Resource.Loading)
        val result = repository.greetings(id)
        if (result.isSuccessful){
            greetings.postValue(Resource.Success(result.body()!!))
        }else{
            greetings.postValue(Resource.Error(errorMessage = result.message()))
        }
    }

    val mypresets = MutableLiveData<Resource<CreatePreset>>()

    fun getMypresetsLiveData(): LiveData<Resource<CreatePreset>> {
        return mypresets
    }

    /**
     * obj may be null and is passed to the repository unchanged. The repository call sits inside
     * the try, so a thrown exception becomes Error.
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
    val savepreset = MutableLiveData<Resource<Common>>()

    fun getSavepresetLiveData(): LiveData<Resource<Common>> {
        return savepreset
    }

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

    val uploadmusic = MutableLiveData<Resource<UploadMusic>>()
    fun getUploadmusicLiveData(): LiveData<Resource<UploadMusic>> {
        return uploadmusic
    }

    fun upload_music(obj: JsonObject) = viewModelScope.launch(Dispatchers.IO) {
        uploadmusic.postValue(Resource.Loading)
        try {
            val result = repository.uploadmusic(obj)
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
     * This is a var, so assigning a new MutableLiveData detaches every observer registered on the
     * old instance. Post values to it instead of replacing it.
     */
    var audioListItem : MutableLiveData<List<AudioListItem>> = MutableLiveData()
    private val showLoading: ObservableBoolean = ObservableBoolean()
    val getUserInfo = MutableLiveData<UserInfo>()
    /**
     * Error text for display goes through SingleLiveEvent rather than plain MutableLiveData.
     * Observers should not expect a replay the way they get one from the other live data here.
     */
    val showError = SingleLiveEvent<String>()
    private val signupAndLogin = MutableLiveData<Resource<LoginResponse>>()

    fun getSignupAndLogin_livedata(): LiveData<Resource<LoginResponse>> {
        return signupAndLogin
    }

    /**
     * The whole body, including the Loading post, is inside the try. Any exception ends with Error
     * rather than leaving observers on Loading.
     */
    fun apiSignupAndLogin(token: String) = viewModelScope.launch(Dispatchers.IO) {
        try {
            signupAndLogin.postValue(Resource.Loading)
            val result = repository.apiSignupAndLogin(token)
            if (result.isSuccessful) {
                signupAndLogin.postValue(Resource.Success(result.body()!!))
            } else {
                signupAndLogin.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            signupAndLogin.postValue(Resource.Error(e.message))
        }
    }

    private val jamid = MutableLiveData<Resource<JamIdresult>>()

    fun getJamid_livedata(): LiveData<Resource<JamIdresult>> {
        return jamid
    }

    fun apiJamid(jamid: String) = viewModelScope.launch(Dispatchers.IO) {
        this@Viewmodels.jamid.postValue(Resource.Loading)
        try {
            val result = repository.apiGeneratejamid(jamid)
            if (result.isSuccessful) {
                this@Viewmodels.jamid.postValue(Resource.Success(result.body()!!))
            } else {
                this@Viewmodels.jamid.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            this@Viewmodels.jamid.postValue(Resource.Error(e.message))
        }
    }

    private val jamidupdate = MutableLiveData<Resource<UserInfo>>()

    fun getJamidupdate_livedata(): LiveData<Resource<UserInfo>> {
        return jamidupdate
    }

    fun apiJamidupdate(jamid: JsonObject) = viewModelScope.launch(Dispatchers.IO) {
        jamidupdate.postValue(Resource.Loading)
        try {
            val result = repository.apiJamidupdate(jamid)
            if (result.isSuccessful) {
                jamidupdate.postValue(Resource.Success(result.body()!!))
            } else {
                jamidupdate.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            jamidupdate.postValue(Resource.Error(e.message))
        }
    }

    private val updateinterests = MutableLiveData<Resource<UserInfo>>()

    fun getUpdateinterests_livedata(): LiveData<Resource<UserInfo>> {
        return updateinterests
    }

    fun apiInterests(jamid: JsonObject) = viewModelScope.launch(Dispatchers.IO) {
        updateinterests.postValue(Resource.Loading)
        try {
            val result = repository.apiInterests(jamid)
            if (result.isSuccessful) {
                updateinterests.postValue(Resource.Success(result.body()!!))
            } else {
                updateinterests.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            updateinterests.postValue(Resource.Error(e.message))
        }
    }

    private val updatenotes_lv = MutableLiveData<Resource<UpdateNotes>>()

    fun getUpdatenotes_livedata(): LiveData<Resource<UpdateNotes>> {
        return updatenotes_lv
    }

    fun apiUpdateNotes(jamid: JsonObject) = viewModelScope.launch(Dispatchers.IO) {
        updatenotes_lv.postValue(Resource.Loading)
        try {
            val result = repository.apiUpdateNotes(jamid)
            if (result.isSuccessful) {
                updatenotes_lv.postValue(Resource.Success(result.body()!!))
            } else {
                updatenotes_lv.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            updatenotes_lv.postValue(Resource.Error(e.message))
        }
    }

    private val signupWithEmaillv = MutableLiveData<Resource<LoginResponse>>()

    fun getSignupWithEmail_livedata(): LiveData<Resource<LoginResponse>> {
        return signupWithEmaillv
    }

    fun apiSignupWithEmail(obj: JsonObject) = viewModelScope.launch(Dispatchers.IO) {
        signupWithEmaillv.postValue(Resource.Loading)
        try {
            val result = repository.apiSignupWithEmail(obj)
            if (result.isSuccessful) {
                signupWithEmaillv.postValue(Resource.Success(result.body()!!))
            } else {
                signupWithEmaillv.postValue(Resource.Error(result.message()))
            }
        } catch (e: Exception) {
            signupWithEmaillv.postValue(Resource.Error(e.message))
        }
    }

    private val forgotpasswordlv = MutableLiveData<Resource<ForgotpasswordResponse>>()

    fun getForgotpasswordlv_livedata(): LiveData<Resource<ForgotpasswordResponse>> {
        return forgotpasswordlv
    }

    fun apiForgotpassword(email: String) = viewModelScope.launch(Dispatchers.IO) {
        forgotpasswordlv.postValue(Resource.Loading)
        try {
            val result = repository.apiForgotpassword(email)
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
     * Public and mutable despite the underscore prefix. getReffCodeLiveData gives callers the
     * read-only view.
     */
    val _reffCodeLiveData = MutableLiveData<Resource<RefferalRes>>()

    fun getReffCodeLiveData(): LiveData<Resource<RefferalRes>> {
        return _reffCodeLiveData
    }

    /**
     * Returns the Job from launch, so a caller can cancel the request. Cancellation also happens
     * when viewModelScope is cleared.
     */
    fun generateReffCode() = viewModelScope.launch {
        _reffCodeLiveData.postValue(Resource.Loading)
        val result = repository.get_api_refferalCode()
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

    private val _addLayerLiveData = MutableLiveData<Resource<AddLayerRes>>()

    fun getAddLayerLiveData(): LiveData<Resource<AddLayerRes>> {
        return _addLayerLiveData
    }

    /**
     * The RequestBody is handed to the repository as built by the caller. This method does not
     * inspect or change it.
     */
    fun apiAddLayer(beatIdActivity: RequestBody) = viewModelScope.launch {
        _addLayerLiveData.postValue(Resource.Loading)
        val result = repository.apiAddLayer(beatIdActivity)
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

    private val _maxLayerLiveData = MutableLiveData<Resource<MaxLayers>>()

    fun getMaxLayerLiveData(): LiveData<Resource<MaxLayers>> {
        return _maxLayerLiveData
    }

    fun apiGetMaxLayerValue(beatIdActivity: RequestBody) = viewModelScope.launch{
        _maxLayerLiveData.postValue(Resource.Loading)
        val result = repository.apiGetMaxLayerValue(beatIdActivity)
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
     * Starts at Loading, so a collector sees Loading immediately, even before apiBgList has ever
     * been called.
     */
    private val _bgListLiveData: MutableStateFlow<Resource<BeatsListRes>> =
        MutableStateFlow(Resource.Loading)

    /**
     * The return type hides the mutable flow, so writes stay inside the view model.
     */
    fun getBgListLiveData(): Flow<Resource<BeatsListRes>> {
        return _bgListLiveData
    }

    /**
     * No dispatcher is given, so this runs on viewModelScope's main dispatcher. A null type is
     * passed to the repository unchanged.
     */
    fun apiBgList(page: Int, genre: String, type: String? = null) = viewModelScope.launch {
        // Assigning value on a StateFlow is thread-safe and conflated. A collector that is slow to
        // resume may skip Loading and see only the final Success or Error.
        _bgListLiveData.value = Resource.Loading
        val result = repository.apiBgList(page, genre!!, type)
        try {
            if (result.isSuccessful) {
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
     */
    private val _jamListLiveData: MutableStateFlow<Resource<WatchData>> =
        MutableStateFlow(Resource.Loading)

    private val _name: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource.Empty)
    private val _publishJam: MutableStateFlow<Resource<UserInfo>> = MutableStateFlow(Resource.Loading)
    private val _jamdeleteRes: MutableStateFlow<Resource<JamDeleted>> = MutableStateFlow(Resource.Loading)
    private val _beatdeleteRes: MutableStateFlow<Resource<BeatDeleted>> = MutableStateFlow(Resource.Empty)
    private val _beatUpdateRes: MutableStateFlow<Resource<JamDeleted>> = MutableStateFlow(Resource.Empty)
    /**
     * Same rule as audioListItem: replacing the instance drops existing observers.
     */
    var videoListItem : MutableLiveData<VideoListItem> = MutableLiveData()
    private val _uploadJam = MutableLiveData<Resource<UploadAvatar>>()
    private val _getJamList: MutableStateFlow<Resource<WatchData>> = MutableStateFlow(Resource.Loading)
    private val _report: MutableStateFlow<Resource<Report>> = MutableStateFlow(Resource.Loading)
    private val _reportUser: MutableStateFlow<Resource<UserReport>> = MutableStateFlow(Resource.Loading)
    private val _clapCount: MutableStateFlow<Resource<ClapsCount>> = MutableStateFlow(Resource.Loading)
    private val _randomGif: MutableStateFlow<Resource<RandomGifResponse>> = MutableStateFlow(Resource.Loading)
    private val _editJamRes: MutableStateFlow<Resource<ResultsItem>> = MutableStateFlow(Resource.Loading)
    private val _clapTheJams: MutableStateFlow<Resource<ClapsRes>> = MutableStateFlow(Resource.Loading)
    private val _beatDetails: MutableStateFlow<Resource<BeatDetails>> = MutableStateFlow(Resource.Loading)
    private val _notifications: MutableStateFlow<Resource<Notifications>> = MutableStateFlow(Resource.Loading)
    private val _insertComments: MutableStateFlow<Resource<InsertCommentsRes>> = MutableStateFlow(Resource.Loading)
    private val _comments: MutableStateFlow<Resource<CommentsRes>> = MutableStateFlow(Resource.Loading)
    private val _readNotification: MutableStateFlow<Resource<NotificationItem>> = MutableStateFlow(Resource.Loading)
    private val _readAllNotification: MutableStateFlow<Resource<MarkAllNotificationReadResponse>> =
        MutableStateFlow(Resource.Loading)
    private val _getSingleJam: MutableStateFlow<Resource<ResultsItem>> = MutableStateFlow(Resource.Loading)
    private val _getUserById: MutableStateFlow<Resource<UserByIdResponse>> = MutableStateFlow(Resource.Loading)
    private val _addBeat: MutableStateFlow<Resource<AddBeatRes>> = MutableStateFlow(Resource.Empty)
    private val _uploadBeat: MutableStateFlow<Resource<UploadMusic>> = MutableStateFlow(Resource.Empty)
    private val _logout: MutableStateFlow<Resource<LogOut>> = MutableStateFlow(Resource.Empty)
    private val _blockuser: MutableStateFlow<Resource<BlockReq>> = MutableStateFlow(Resource.Empty)
    private val _getUserListByName: MutableStateFlow<Resource<UserNameList>> = MutableStateFlow(Resource.Loading)
    private val _commentdeleteRes: MutableStateFlow<Resource<CommentDeleted>> = MutableStateFlow(Resource.Loading)
    private val _commentReportRes: MutableStateFlow<Resource<ReportComment>> = MutableStateFlow(Resource.Loading)
    private val _commentLikeRes: MutableStateFlow<Resource<CommentLiked>> = MutableStateFlow(Resource.Loading)
    private val _commentLikeUserListRes: MutableStateFlow<Resource<LikedUserListResponse>> =
        MutableStateFlow(Resource.Loading)
    private val _followUser: MutableStateFlow<Resource<FollowUser>> = MutableStateFlow(Resource.Loading)
    private val _unfollowUser: MutableStateFlow<Resource<UnfollowRes>> = MutableStateFlow(Resource.Loading)
    private val _isFollowing: MutableStateFlow<Resource<CheckFollowUser>> = MutableStateFlow(Resource.Loading)
    private val _fansAndFollowing: MutableStateFlow<Resource<FansAndFollowingResponse>> =
        MutableStateFlow(Resource.Loading)
    /**
     * userModel and jamtype are vars too; reassigning them loses observers already attached.
     */
    var userModel : MutableLiveData<UserModel> = MutableLiveData()
    var jamtype : MutableLiveData<JamType> = MutableLiveData()
    /**
     * Seeded with 120 inside apply, so an observer registered before any update receives 120 at
     * once rather than nothing.
     */
    var count : MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 120 }
    private val _isuploading = MutableLiveData<Triple<Boolean, String, String>>()
    private val _isBlocked = MutableLiveData<Boolean>()
    private val _reportType = MutableLiveData<Report>()
    private val _userReportType = MutableLiveData<UserReport>()
    private val _commentreportType = MutableLiveData<ReportComment>()
    private val _reportId = MutableLiveData<Pair<String, String>>()
    private val _refresh = MutableLiveData<Boolean>()
    private val _refreshMyBeats = MutableLiveData<Boolean>()
    val showMixerWalkthorugh = MutableLiveData<Boolean>()
    val showVoiceFxWalkthorugh = MutableLiveData<Boolean>()
    val showSaveWalkthorugh = MutableLiveData<Boolean>()
    /**
     * The Boolean and the String travel together as one value, so observers always get both from
     * the same update.
     */
    val profileClicked = MutableLiveData<Pair<Boolean, String>>()
    /**
     * A Pair is delivered atomically, so the Int and the list are always seen from the same post.
     */
    val jamlist = MutableLiveData<Pair<Int, List<ResultsItem>>>()
    val createJam = MutableLiveData<Boolean>()
    /**
     * Holds the Bitmap for the whole life of the ViewModel, across configuration changes. Its
     * memory is only released once the value is replaced or the ViewModel is cleared.
     */
    val croppedBitmap = MutableLiveData<Bitmap>()
}
