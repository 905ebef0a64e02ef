package com.zalmerio.wejammin.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.wejammin.mvvm.req.Claps
import com.zalmerio.wejammin.mvvm.req.ReadAllNotification
import com.zalmerio.wejammin.mvvm.req.ReadNotification
import com.zalmerio.wejammin.mvvm.res.BeatDetails
import com.zalmerio.wejammin.mvvm.res.ClapsRes
import com.zalmerio.wejammin.mvvm.res.MarkAllNotificationReadResponse
import com.zalmerio.wejammin.mvvm.res.NotificationItem
import com.zalmerio.wejammin.mvvm.res.Notifications
import com.zalmerio.wejammin.mvvm.res.RandomGifResponse
import com.zalmerio.wejammin.mvvm.res.UserByIdResponse
import com.zalmerio.wejammin.ui.watch.data.ResultsItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// Starts coroutines that load jams, GIFs, beats, notifications and users, and
// push each result (after a loading state) into the matching state flow.
class Viewmodels(val repository: Repository): ViewModel()
{
    private val _randomGif = MutableStateFlow<Resource<RandomGifResponse>>(Resource.Idle)
    /**
     * Hands out the mutable flow itself, so callers can also set its value.
     */
    val showRandomGif get() = _randomGif


    private val _clapTheJams = MutableStateFlow<Resource<ClapsRes>>(Resource.Idle)


    private val _beatDetails = MutableStateFlow<Resource<BeatDetails>>(Resource.Idle)

    private val _notifications = MutableStateFlow<Resource<Notifications>>(Resource.Idle)

    val notification:MutableStateFlow<Resource<Notifications>> get() = _notifications

    private val _readNotification = MutableStateFlow<Resource<NotificationItem>>(Resource.Idle)

    private val _readAllNotification = MutableStateFlow<Resource<MarkAllNotificationReadResponse>>(Resource.Idle)

    private val _getSingleJam = MutableStateFlow<Resource<ResultsItem>>(Resource.Idle)

    private val _getUserById = MutableStateFlow<Resource<UserByIdResponse>>(Resource.Idle)

    val userByid get() = _getUserById


    private val _refresh =MutableLiveData(false)
    val refresh get() = _refresh

    /**
     * Each loader sets Loading, then the repository result. StateFlow keeps only the latest value,
     * so a slow collector may miss Loading. Overlapping calls race: the last to finish wins, not
     * the last one started.
     */
    fun clapTheJam(jamId: String,claps: Claps) = viewModelScope.launch {
        _clapTheJams.value = Resource.Loading
        _clapTheJams.value = repository.clapTheJamRepo(jamId, claps)
    }


    /**
     * viewModelScope is cancelled when the ViewModel is cleared, so a pending result is then never
     * stored.
     */
    fun getRandomGifResult() = viewModelScope.launch {
        _randomGif.value = Resource.Loading
        _randomGif.value = repository.getRandomGifRepo()
    }

    fun getBeatDetailsResult(beatId: String) = viewModelScope.launch {
        _beatDetails.value = Resource.Loading
        _beatDetails.value = repository.getBeatDetailsRepo(beatId)
    }


    /**
     * A new page replaces the previous value instead of adding to it.
     */
    fun getNotificationsResult(id: String,page:Int) = viewModelScope.launch {
        _notifications.value = Resource.Loading
        _notifications.value = repository.getNotificationsRepo(id,page)
    }

    fun get_refresh()=_refresh
    /**
     * LiveData's value setter must run on the main thread, so call this from there.
     */
    fun isRefresh(isRefresh:Boolean) {
        _refresh.value =isRefresh
    }

    fun getReadNotificationResult(
        notificationId: String,
        readNotification: ReadNotification
    ) = viewModelScope.launch {
        _readNotification.value = Resource.Loading
        _readNotification.value = repository.readNotificationRepo(notificationId, readNotification)
    }


    fun readAllNotificationResult(
        readAllNotification: ReadAllNotification
    ) = viewModelScope.launch {
        _readAllNotification.value = Resource.Loading
        _readAllNotification.value = repository.readAllNotificationRepo(readAllNotification)
    }

    fun getSingleJamResult(jamId: String) = viewModelScope.launch {
        _getSingleJam.value = Resource.Loading
        _getSingleJam.value = repository.getSingleJam(jamId)
    }

    /**
     * The id goes to the lookup by jam id, with exact passed through unchanged.
     */
    fun getUserByIdResult(jamId: String, exact: String) = viewModelScope.launch {
        _getUserById.value = Resource.Loading
        _getUserById.value = repository.getUserByJamIdRepo(jamId, exact)
    }

}
