/*
 * Loads the earnings status and the instant earnings in parallel, writes the results into the
 * shared state of EarningsRepository, and reports progress through two LiveData streams of
 * one-shot events: one for loading on and off, one for navigation and errors. A shouldLoad flag
 * lets load run once until refresh sets it again. The other methods turn user actions such as
 * opting out of work email, changing verification status, editing the email or declining location
 * permission into events. Declining location permission also waits on the instant-earnings source.
 */
package com.ralvorio.earnings.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.earnings.info.EarningsInfoRepository
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.earnings.model.toModel
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.data.earnings.workemailverification.WevStatus
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.earnings.info.data.EarningsRepository
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.network.nativeapi.model.InstantEarnings
import com.ralvorio.network.nativeapi.model.SupplementalEarningsResponse
import com.ralvorio.network.util.extensions.toTry
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EarningsNavigationViewModel(
    private val earningsInfoRepository: EarningsInfoRepository,
    private val workEmailVerificationRepository: WorkEmailVerificationRepository,
    private val earningsRepository: EarningsRepository,
    private val instantEarningsRepository: FlowDataSource<Void, InstantEarningsModel>,
    private val workEmailResponseMapper: WorkEmailResponseMapper
) : ViewModel() {
    @JvmField
    internal val eventLiveData = MutableLiveData<SingleEvent<EarningsNavigationEvent>>()
    val events: LiveData<SingleEvent<EarningsNavigationEvent>> = eventLiveData

    private val loadingLiveData = MutableLiveData<SingleEvent<EarningsNavigationEvent>>()
    val loading: LiveData<SingleEvent<EarningsNavigationEvent>> = loadingLiveData

    /**
     * This is cleared at the start of each load and only refresh sets it back, so a failed load is
     * not retried on its own.
     */
    internal var shouldLoad = true
    internal var refreshRequested = false

    fun getEarningsLiveData(): LiveData<EarningsDataState> {
        return earningsRepository.earnings.asLiveData()
    }

    fun load() {
        if (!shouldLoad) {
            return
        }

        // The flag is cleared before the coroutine starts, so a second call made while requests
        // are still in flight returns at once.
        shouldLoad = false

        viewModelScope.launch {
            loadingLiveData.setSingleEventValue(EarningsNavigationEvent.Loading(true))
            // Both requests run at the same time and awaitAll waits for both. Their order in the
            // list fixes the indexes used below: 0 is the status and 1 is the earnings.
            val results = listOf(
                async { earningsInfoRepository.loadNativeEarningsStatus().toTry() },
                async { earningsInfoRepository.loadNativeEarnings().toTry() }
            ).awaitAll()

            // Only the first failure is reported. If both calls fail, the status call's exception
            // is the one emitted.
            val failures = results
                .filterIsInstance<Try.Failure>()
                .firstOrNull()

            if (failures != null) {
                eventLiveData.setSingleEventValue(EarningsNavigationEvent.Error(failures.exception))
            } else {
                // The non-null cast depends on index 0 holding the status call's successful
                // result.
                val statusResponse = results[0].getOrNull() as SupplementalEarningsResponse
                earningsRepository.refreshLocationHealth()
                earningsRepository.earningsResponseState.value = statusResponse

                // A missing response or an empty workLocations list falls back to a default
                // LocationModel().
                val locationResponse = results[1].getOrNull() as InstantEarnings?
                val workLocation = locationResponse?.workLocations?.firstOrNull()?.toModel()
                earningsRepository.refreshLocationHealth()
                earningsRepository.locationModelState.value = workLocation ?: LocationModel()
            }

            // Loading is switched off after both the error path and the success path.
            loadingLiveData.setSingleEventValue(EarningsNavigationEvent.Loading(false))
        }
    }

    fun postError(ralvorioException: RalvorioException) {
        eventLiveData.setSingleEventValue(
            EarningsNavigationEvent.Error(
                ralvorioException
            )
        )
    }

    fun optOutWorkEmail(isDemand: Boolean) {
        // The loading event is sent before the coroutine launches, so observers see it at once.
        loadingLiveData.setSingleEventValue(EarningsNavigationEvent.Loading(true))

        viewModelScope.launch {
            val optOutStatusResult = workEmailVerificationRepository.getWorkEmailStatus()
            when (optOutStatusResult) {
                is Try.Success -> {
                    // The whole state value is replaced with a copy that has OptOut set. All other
                    // fields are kept.
                    earningsRepository.refreshLocationHealth()
                    earningsRepository.earningsResponseState.value =
                        earningsRepository.earningsResponseState.value.copy(
                            workEmailStatus = SupplementalEarningsResponse.WorkEmailStatus.OptOut
                        )
                    // The navigation event is sent only when isDemand is true. Otherwise only the
                    // state changes.
                    if (isDemand) {
                        eventLiveData.setSingleEventValue(EarningsNavigationEvent.OptOutWorkEmail)
                    }
                }
                is Try.Failure -> {
                    eventLiveData.setSingleEventValue(
                        EarningsNavigationEvent.Error(
                            optOutStatusResult.exception
                        )
                    )
                }
            }
            loadingLiveData.setSingleEventValue(EarningsNavigationEvent.Loading(false))
        }
    }

    fun onWevStatusChanged(wevStatus: WevStatus) {
        // Only ToBeVerified leads to onboarding. Every other status leads to the earnings screen.
        eventLiveData.setSingleEventValue(
            if (wevStatus == WevStatus.ToBeVerified) EarningsNavigationEvent.GotoWevOnboarding else EarningsNavigationEvent.GotoWevEarnings
        )
    }

    /**
     * Opens the edit screen that fits the status, with the work email's response model.
     */
    fun onWorkEmailEditClicked(workEmail: String, wevStatus: WevStatus) {
        // The mapper always gets WevModalType.Valid and ScreenContext.Settings. Only wevStatus
        // changes which event is sent.
        eventLiveData.setSingleEventValue(
            EarningsNavigationEvent.EditWorkEmail(
                wevStatus,
                workEmailResponseMapper.mapResponse(WevModalType.Valid, workEmail, ScreenContext.Settings)
            )
        )
    }

    /**
     * Both flags are set before load so that its shouldLoad guard lets the call through.
     */
    fun refresh() {
        refreshRequested = true
        shouldLoad = true
        load()
    }

    fun declinedLocationPermission() {
        viewModelScope.launch {
            // check if there are work locations to delete
            val instantEarningsRepository = instantEarningsRepository

            // forceRefresh = false lets a cached state satisfy the wait below.
            instantEarningsRepository.refresh(null, forceRefresh = false)
            // This suspends until the source emits its first state that is neither Loading nor
            // Initial.
            val state = instantEarningsRepository.state
                .filterNot { it is Loadable.Loading || it is Loadable.Initial }
                .first()

            var addressText: String? = null
            // With Success, removal is offered only if the first work location is APPROVED or
            // PENDING. A null list gives a null status, which is not in the list, so the result is
            // false. Any other state throws.
            val shouldRemove = when (state) {
                is Result.Success -> {
                    val workLocations = state.data.workLocations
                    val addressVerificationStatus = workLocations?.firstOrNull()?.addressVerificationStatus
                    addressText = workLocations?.firstOrNull()?.formattedAddress
                    addressVerificationStatus in listOf(
                        LocationModel.AddressVerificationStatus.APPROVED,
                        LocationModel.AddressVerificationStatus.PENDING
                    )
                }
                is Result.Failure -> false
                else -> error("invalid state")
            }

            // If the first location has no formatted address, addressText stays null and orEmpty
            // passes an empty string.
            if (shouldRemove) {
                eventLiveData.setSingleEventValue(
                    EarningsNavigationEvent.GotoDeleteWorkLocation(
                        address = addressText.orEmpty()
                    )
                )
            }
        }
    }
}
