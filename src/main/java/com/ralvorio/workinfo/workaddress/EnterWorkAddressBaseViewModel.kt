/*
 * Prepares the work-address entry flow and saves the entered work location. On creation it loads
 * the cached work location and the user's info in parallel, then emits one event that opens the
 * entry screen with the first saved address and the coordinates for the user's domicile region.
 * Saving emits a loading event and calls the repository. On success it runs the follow-up steps in
 * order and then emits an exit event; on failure it emits an error event. All UI signals pass
 * through the one events LiveData.
 */
package com.ralvorio.workinfo.workaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.stateCoordinates
import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserInfoModel
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EnterWorkAddressBaseViewModel(
    private val gpsEarningsRepository: GpsEarningsRepository,
    private val workLocationCachedDataSource: FlowDataSource<Void, InstantEarningsModel>,
    private val homeRepository: HomeRepository,
    private val homeDataSourceLocalCache: HomeDataSourceLocalCache,
    private val appEventRepository: AppEventRepository
) : ViewModel() {

    interface Factory {
        fun create(): EnterWorkAddressBaseViewModel
    }

    /**
     * Each event is wrapped in SingleEvent, and the value is only set from viewModelScope on the
     * main thread.
     */
    private val _events = MutableLiveData<SingleEvent<EnterWorkAddressBaseEvent>>()
    val events: LiveData<SingleEvent<EnterWorkAddressBaseEvent>> = _events

    init {
        viewModelScope.launch {

            // Triggers a non-forced refresh and then waits on the source's state flow for the
            // first finished result, so it never returns a loading value.
            val workLocationDeferred = async {
                workLocationCachedDataSource.refresh(null, false)
                workLocationCachedDataSource.state
                    .filter { it !is Loadable.Loading && it !is Loadable.Initial }
                    .first()
                    .let { state ->
                        // Only a finished load (success or failure) is expected once loading states are skipped.
                        if (state !is Result.Success && state !is Result.Failure) {
                            // Any other finished state type throws inside the coroutine, and the
                            // screen event is then never emitted.
                            throw IllegalStateException("invalid state")
                        }
                        state as Result<InstantEarningsModel>
                    }
            }

            val domicileRegionDeferred = async {
                homeRepository.getUserInfoModel()
            }

            // Both loads run at once, so the screen event waits only as long as the slower load.
            val workLocationResult = workLocationDeferred.await()
            val domicileRegionResult = domicileRegionDeferred.await()

            // Either argument may be null. With an empty workLocations list the address is null,
            // and if user info fails or its region code is not in stateCoordinates the coordinates
            // are null.
            _events.value = SingleEvent(
                EnterWorkAddressBaseEvent.ShowEnterWorkLocationScreen(
                    workLocationResult.getDataOrNull()?.workLocations?.firstOrNull()?.formattedAddress,
                    domicileRegionResult.getDataOrNull()?.let { userInfoModel ->
                        stateCoordinates[userInfoModel.domicileRegionCode]
                    }
                )
            )

        }
    }

    fun saveInstantEarningsToServiceAndUser(instantEarningsModel: InstantEarningsModel) {
        viewModelScope.launch {

            _events.value = SingleEvent(EnterWorkAddressBaseEvent.ShowLoading)

            when (gpsEarningsRepository.saveInstantEarningsToServiceAndUser(instantEarningsModel)) {
                is Try.Failure -> {
                    _events.value = SingleEvent(EnterWorkAddressBaseEvent.ShowError)
                    // Returning here skips all follow-up steps, so the loading state ends only
                    // through the error event.
                    return@launch
                }
                is Try.Success -> {

                    // Runs only after the server save succeeds, so the app event, approval flag
                    // and refresh never happen on a failed save.
                    appEventRepository.publishEvent(AppEvent.DisableInstantEarnings)

                    homeDataSourceLocalCache.markWorkLocationApproved()

                    // Force a refresh since the instant earnings at this point has changed.
                    workLocationCachedDataSource.refresh(forceRefresh = true)

                    // Emitted after the forced refresh call returns.
                    _events.value = SingleEvent(EnterWorkAddressBaseEvent.HideLoadingAndExit)
                }
            }
        }
    }
}
