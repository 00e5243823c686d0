/*
 * Builds the screen state for a timesheet upload form from three sources: the files held in the
 * file store, the pay period start date taken from the home finance state, and a pending action in
 * input. These are combined into one TimesheetUploadInputState, de-duplicated, shared and exposed
 * to the UI as LiveData. refresh asks the home data source to reload, and the new date then
 * arrives through financeState. After the UI handles an action, it calls actionConsumed to reset
 * input to None.
 */
package com.ralvorio.fileupload.timesheet.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.fileupload.data.File
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class TimesheetUploadInputViewModel @AssistedInject constructor(
    private val homeDataSource: HomeDataSource,
    private val fileStore: FileStore,
    private val userModelPrefs: UserModelPrefs,
    val trackerManager: TrackingManager,
    val homeSharedPrefs: HomeSharedPrefs,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A set action stays in every emitted state until actionConsumed resets it.
     */
    val input = MutableStateFlow<TimesheetUploadInputActionType>(TimesheetUploadInputActionType.None)
    /**
     * Only Data states with a non-null start date pass through, so until one arrives the combined
     * state emits nothing.
     */
    private val payPeriodStartHomeState = homeDataSource.financeState.filterIsInstance<UserFinanceState.Data>()
        .map { it.data.payPeriodStartDate }
        .filterNotNull()

    val payPeriodStartDate: Flow<String> = payPeriodStartHomeState
        .map {
            // The stored value is read as epoch seconds, and if formatting yields null the date
            // shows as an empty string.
            val pattern = DateUtils.safeFormatFullMonthDayYear(Instant.ofEpochSecond(it))
            pattern ?: ""
        }

    val files: Flow<List<File>> = fileStore.files.map { it.values.toList() }

    /**
     * Starts eagerly and replays the latest state. The name is read from prefs on each emission.
     * With 3 files both the drop target and the list show, and with 4 files only the list shows.
     */
    private val _state: SharedFlow<TimesheetUploadInputState> = combine(
            files,
            payPeriodStartDate,
            input
    ) { files, payPeriodStartDate, actionType ->
        TimesheetUploadInputState(
                files = files,
                name = "${userModelPrefs.firstName} ${userModelPrefs.lastName}",
                payPeriodStartDate = payPeriodStartDate,
                // at most four files can be attached
                showDropTarget = files.size < 4,
                showList = files.isNotEmpty(),
                action = actionType
        )
    }.distinctUntilChanged().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val state: LiveData<TimesheetUploadInputState> = _state.asLiveData(viewModelScope.coroutineContext)

    fun refresh() {
        viewModelScope.launch {
            homeDataSource.refreshHomeState(forceRefresh = false)
        }
    }

    fun actionConsumed() {
        input.value = TimesheetUploadInputActionType.None
    }

    @AssistedFactory
    interface Factory{
        /**
         * Only the SavedStateHandle is passed by the caller; the other dependencies are injected.
         */
        fun create(savedStateHandle: SavedStateHandle): TimesheetUploadInputViewModel
    }

}
