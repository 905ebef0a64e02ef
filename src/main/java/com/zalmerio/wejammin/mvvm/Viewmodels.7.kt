package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.JamDeleted
import com.zalmerio.audioapp.mvvm.UploadAvatar
import com.zalmerio.wejammin.mvvm.req.EditJam
import com.zalmerio.wejammin.mvvm.req.Report
import com.zalmerio.wejammin.mvvm.req.ReportComment
import com.zalmerio.wejammin.mvvm.req.UserReport
import com.zalmerio.wejammin.mvvm.res.ClapsCount
import com.zalmerio.wejammin.ui.settings.model.ColorGradient
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Holds upload, report, clap, edit and delete state. Every request runs in viewModelScope, so it
 * is cancelled when this ViewModel is cleared.
 */
class Viewmodels(
    val repository: Repository
): ViewModel() {

    private val themeLiveData = MutableLiveData<ColorGradient>()

    private val _uploadJam = MutableLiveData<Resource<UploadAvatar>>()
    /**
     * StateFlow needs a start value, so new collectors get Resource.Init before any request. A
     * value equal to the current one is not re-emitted.
     */
    private val _clapCount = MutableStateFlow<Resource<ClapsCount>>(Resource.Init)
    private val _editJamRes = MutableStateFlow<Resource<ResultsItem>>(Resource.Init)
    /**
     * Triple order is (uploading flag, file path, public-or-private value).
     */
    val _isuploading = MutableLiveData<Triple<Boolean,String,String>>()
    val _isBlocked = MutableLiveData<Boolean>()


    val _reportType = MutableLiveData<Report>()
    val _userReportType = MutableLiveData<UserReport>()
    val _commentreportType = MutableLiveData<ReportComment>()
    /**
     * First is the id, second the name.
     */
    val _reportId = MutableLiveData<Pair<String,String>>()


    /**
     * Loading is set before the suspending call so observers can show progress. viewModelScope
     * runs on the main thread, which the LiveData value setter requires. Each call starts a new
     * Job, so overlapping calls race and the last to finish wins.
     */
    fun uploadJamResult(jam: MultipartBody.Part) = viewModelScope.launch {
        _uploadJam.value  = Resource.Loading
        _uploadJam.value = repository.uploadJamRepo(jam)
    }

    fun isUploading(isUploadinig:Boolean,path:String,publicOrPrivate:String)
    {
        _isuploading.value = Triple(isUploadinig,path,publicOrPrivate)
    }

    fun isBlocked(isblocked:Boolean)
    {
        _isBlocked.value = isblocked
    }



    fun themeChange(
        startColor: String = "",
        endColor: String = "",
        drawable : Int = -1,
        thumbDrawable : Int = -1
    ) {
        themeLiveData.value = ColorGradient(startColor, endColor, drawable, thumbDrawable)
    }



    fun getJamList(page:Int) = viewModelScope.launch {

        _getJamList.value = Resource.Loading
        _getJamList.value = repository.getJamDataRepo(page)

    }

    fun reportType(type: Report)
    {
        _reportType.value = type
    }

    fun userReportType(type: UserReport)
    {
        _userReportType.value = type
    }

    fun commenReportType(type: ReportComment)
    {
        _commentreportType.value = type
    }

    fun reportId(id:String,name:String)
    {
        _reportId.value = Pair(id,name)
    }

    fun reportResult(report: Report) = viewModelScope.launch {
        _report.value  = Resource.Loading
        _report.value = repository.reportJamRepo(report)
    }

    fun reportUserResult(report: UserReport) = viewModelScope.launch {
        _reportUser.value  = Resource.Loading
        _reportUser.value = repository.reportUserRepo(report)
    }

    fun getCLapCountResult(id:String) = viewModelScope.launch {
        _clapCount.value  = Resource.Loading
        _clapCount.value = repository.getClapCountRepo(id)
    }

    private val _jamdeleteRes = MutableStateFlow<Resource<JamDeleted>>(Resource.Init)
    /**
     * Returns the Job so a caller can cancel the delete.
     */
    fun deleteJam(id:String) = viewModelScope.launch {
        _jamdeleteRes.value  = Resource.Loading
        _jamdeleteRes.value = repository.deleteJamRepo(id)
    }

    fun deleteBeat(id: String) = viewModelScope.launch {
    }

    fun editJam(id:String,jam: EditJam) = viewModelScope.launch {
        _editJamRes.value  = Resource.Loading
        _editJamRes.value = repository.editJamRepo(id,jam)
    }
}
