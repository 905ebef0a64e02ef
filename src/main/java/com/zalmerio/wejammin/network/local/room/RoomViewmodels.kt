/*
 * Exposes Room-backed upload and draft operations to the UI as observable state. Each public
 * method launches a coroutine in viewModelScope that first publishes Loading on its own StateFlow,
 * then publishes the RoomViewState the RoomRepository call returns. Each operation owns a separate
 * flow, so results of different calls never overwrite each other, while repeated calls to one
 * method replace that flow's value in turn.
 */
package com.zalmerio.wejammin.network.local.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalmerio.wejammin.network.local.room.draft.DraftData
import com.zalmerio.wejammin.network.local.room.upload.UploadData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RoomViewmodels @Inject constructor(
    private val repository: RoomRepository
): ViewModel() {

    /**
     * Each backing flow starts at Empty, so a collector subscribing before any call sees Empty,
     * not Loading.
     */
    private val _setUploadData: MutableStateFlow<RoomViewState<Long>> = MutableStateFlow(RoomViewState.Empty)
    private val _getUploadList: MutableStateFlow<RoomViewState<List<UploadData>>> = MutableStateFlow(RoomViewState.Empty)
    private val _deleteUploadData: MutableStateFlow<RoomViewState<Int>> = MutableStateFlow(RoomViewState.Empty)

    private val _setDraftData: MutableStateFlow<RoomViewState<Long>> = MutableStateFlow(RoomViewState.Empty)
    private val _getDraftList: MutableStateFlow<RoomViewState<List<DraftData>>> = MutableStateFlow(RoomViewState.Empty)
    private val _deleteDraftData: MutableStateFlow<RoomViewState<Int>> = MutableStateFlow(RoomViewState.Empty)
    private val _checkDraftData: MutableStateFlow<RoomViewState<Boolean>> = MutableStateFlow(RoomViewState.Empty)
    private val _updateDraftData: MutableStateFlow<RoomViewState<Int>> = MutableStateFlow(RoomViewState.Empty)

    private val _deletAllData: MutableStateFlow<RoomViewState<Int>> = MutableStateFlow(RoomViewState.Empty)

    /**
     * Typed as plain Flow so only this class writes the state; collectors get the current value on
     * subscription.
     */
    val setUploadData: Flow<RoomViewState<Long>> get() = _setUploadData
    val getUploadList: Flow<RoomViewState<List<UploadData>>> get() = _getUploadList
    val deleteUploadData : Flow<RoomViewState<Int>> get() = _deleteUploadData

    val setDraftData: Flow<RoomViewState<Long>> get() = _setDraftData
    val getDraftList: Flow<RoomViewState<List<DraftData>>> get() = _getDraftList
    val deleteDraftData: Flow<RoomViewState<Int>> get() =  _deleteDraftData
    val checkDraftData: Flow<RoomViewState<Boolean>> get() = _checkDraftData
    val updateDraftData: Flow<RoomViewState<Int>> get() = _updateDraftData

    val deletAllData: Flow<RoomViewState<Int>> get() = _deletAllData

    //Access Upload data into the database
    fun insertUploadData(uploadData: UploadData): Job = viewModelScope.launch {
        // Loading changes the value first, so a result equal to the previous one still reaches
        // collectors that saw Loading, since StateFlow drops equal consecutive values; a slow
        // collector may miss Loading entirely.
        _setUploadData.value = RoomViewState.Loading
        _setUploadData.value = repository.insert(uploadData)
    }

    /**
     * The returned Job lets callers wait for or cancel the call; viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun deleteUploadData(id: Int): Job = viewModelScope.launch {
        _deleteUploadData.value = RoomViewState.Loading
        _deleteUploadData.value = repository.deleteUploadData(id)
    }

    fun getUploadTotalResult(): Job = viewModelScope.launch {
        _getUploadList.value = RoomViewState.Loading
        _getUploadList.value = repository.findAllUploadData()
    }

    //Access Draft data into the database
    fun insertDraftData(draftData: DraftData): Job = viewModelScope.launch {
        _setDraftData.value = RoomViewState.Loading
        _setDraftData.value = repository.insertDraft(draftData)
    }

    fun updateDraftData(draftData: DraftData): Job = viewModelScope.launch {
        _updateDraftData.value = RoomViewState.Loading
        _updateDraftData.value = repository.updateDraft(draftData)
    }

    /**
     * The whole id list goes to the repository in one call, and its single Int result lands on one
     * state.
     */
    fun deleteDraftData(idList: List<Int>): Job = viewModelScope.launch {
        _deleteDraftData.value = RoomViewState.Loading
        _deleteDraftData.value = repository.deleteDraftData(idList)
    }

    fun getDraftTotalResult(): Job = viewModelScope.launch {
        _getDraftList.value = RoomViewState.Loading
        _getDraftList.value = repository.findAllDraftData()
    }

    /**
     * Publishes only the repository's Boolean for this id and loads no draft.
     */
    fun checkDataAvailableResult(id: Int): Job = viewModelScope.launch {
        _checkDraftData.value = RoomViewState.Loading
        _checkDraftData.value = repository.checkDraftData(id)
    }

    /**
     * The result goes to its own flow, so both list flows keep their last values until reloaded.
     */
    fun deleteAllData(): Job = viewModelScope.launch {
        _deletAllData.value = RoomViewState.Loading
        _deletAllData.value = repository.deteleAllData()
    }
}
