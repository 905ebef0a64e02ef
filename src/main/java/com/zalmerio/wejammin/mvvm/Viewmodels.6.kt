package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.audioapp.mvvm.JamDeleted
import com.zalmerio.audioapp.mvvm.UserInfo
import com.zalmerio.wejammin.mvvm.req.PublishJam
import com.zalmerio.wejammin.mvvm.res.BeatsListRes
import com.zalmerio.wejammin.mvvm.res.UpdateBeats
import com.zalmerio.wejammin.ui.filtersandtrimpreview.model.AudioFilterHeadItem
import com.zalmerio.wejammin.ui.multilayerStudio.model.VideoListItem
import com.zalmerio.wejammin.ui.watch.data.WatchData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each request resets its flow to Loading, then stores the repository result when the launched
 * coroutine finishes. The returned Job lets callers cancel; a request cancelled after it starts
 * leaves its flow at Loading.
 */
open class Viewmodels(val repository: Repository) : ViewModel() {

    private val _bgListLiveData = MutableStateFlow<Resource<BeatsListRes>>(Resource.Loading)
    /**
     * Shared by the private, per-beat and per-user jam lists, so when requests overlap, whichever
     * finishes last overwrites the others.
     */
    private val _jamListLiveData = MutableStateFlow<Resource<WatchData>>(Resource.Loading)
    private val _name = MutableStateFlow<Resource<UserInfo>>(Resource.Loading)
    private val _publishJam = MutableStateFlow<Resource<UserInfo>>(Resource.Loading)
    private val _beatUpdateRes = MutableStateFlow<Resource<JamDeleted>>(Resource.Loading)

    private var videoListItem = MutableLiveData<VideoListItem>()

    fun getBgSearchListResult(name: String, page: Int) : Job {
        // StateFlow keeps only the newest value, so a slow collector may see the result without
        // the Loading before it.
        return viewModelScope.launch { _bgListLiveData.value = Resource.Loading
            _bgListLiveData.value = repository.getBgSearchedListRepo(name,page) }
    }
    fun updateName(id: String, name: Name): Job {
        return viewModelScope.launch { _name.value = Resource.Loading
            _name.value = repository.updateNameRepo(id, name) }
    }
    fun getPrivateJamsResult(page: Int): Job {
        return viewModelScope.launch { _jamListLiveData.value = Resource.Loading
            _jamListLiveData.value = repository.getPrivateJamsRepo(page) }
    }
    fun getJamListForBeatResult(page: Int, beatId:String =""): Job {
        return viewModelScope.launch { _jamListLiveData.value = Resource.Loading
            _jamListLiveData.value = repository.getJamListForBeat(page, beatId) }
    }
    fun getJamListResult(page: Int, user_id: String): Job {
            return viewModelScope.launch { _jamListLiveData.value = Resource.Loading
                _jamListLiveData.value = repository.getJamListRepo(page, user_id) }
    }

    fun updateBeat(id: String,  body: UpdateBeats): Job {
        return viewModelScope.launch { _beatUpdateRes.value = Resource.Loading
            _beatUpdateRes.value = repository.updateBeat(id, body) }
    }

    /**
     * Must be called on the main thread, since it sets MutableLiveData.value directly.
     */
    fun videoList(jamLocalId: String = "", trackOffset:Long=0, sourceEnd: Long=0, path:String="", type:String="", backround:Int=0, btns: ArrayList<AudioFilterHeadItem>, startProgress: Boolean=false, selectedFilterIndex:Int=-1, videopath:String="", gifpath:String="", forground:Boolean=true, state:String="none", totalSec : Long=-1, layer: Int=-1, trackIndex: Int = -1, currentProgress: Float=0f){
        // VideoListItem takes selectedFilterIndex before btns, the reverse of this signature's
        // order.
        videoListItem.value = VideoListItem(jamLocalId, trackOffset, sourceEnd, path, type, backround, selectedFilterIndex, btns, startProgress, videopath, gifpath, forground, state, totalSec, layer, trackIndex, currentProgress)

    }

    fun publishJam(publishJam: PublishJam) : Job {
        return viewModelScope.launch { _publishJam.value = Resource.Loading
            _publishJam.value = repository.publishJamRepo(publishJam) }
    }
}
