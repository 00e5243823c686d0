/*
 * The view model joins the stored files, the paystub info and a pending UI action into one screen
 * state. That state sets which inputs are enabled and carries the action for the fragment to
 * handle. It is shared as a SharedFlow that starts at creation and replays its latest value, and
 * also as LiveData. startTracking sends a screen-view event each time the tracked enable flags
 * change.
 */
package com.ralvorio.fileupload.paystub.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.sources.sharedprefs.HomeSharedPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.fileupload.data.FileStore
import com.ralvorio.fileupload.paystub.PaystubInfoStore
import com.ralvorio.fileupload.paystub.trackPaystubScreenViewedWithParams
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.UserViewedPaystubUploadScreenParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class PaystubUploadInputViewModel @AssistedInject constructor(
    val fileStore: FileStore,
    val paystubInfoStore: PaystubInfoStore,
    val trackingManager: TrackingManager,
    val homeSharedPrefs: HomeSharedPrefs,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): PaystubUploadInputViewModel
    }

    /**
     * One-shot action written by the fragment handlers and set back to None after handling.
     */
    val actionState = MutableStateFlow<PaystubUploadInputActionType>(PaystubUploadInputActionType.None)

    /**
     * combine emits a new state whenever any of the three sources emits, once each has emitted at
     * least once.
     */
    val state: SharedFlow<PaystubUploadInputState> = combine(
        fileStore.files.map { it.values.toList() },
        paystubInfoStore.state,
        actionState
    ) { files, paystubInfo, actionState ->
            val paySchedule = paystubInfo.paySchedule
            val nextPayDay = paystubInfo.nextPayDay
            PaystubUploadInputState(
                files = files,
                addMoreEnabled = files.size < 4,
                payScheduleEnabled = files.isNotEmpty() || paySchedule != null,
                paySchedule = paySchedule,
                payScheduleExtra = paystubInfo.payScheduleExtra,
                nextPayDayEnabled = paySchedule != null || nextPayDay != null,
                nextPayDay = nextPayDay?.let {
                    // Epoch milliseconds are formatted in UTC; a null from the formatter becomes
                    // an empty string, so a stored day is never shown as null.
                    DateUtils.formatInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC")) ?: ""
                },
                submitEnabled = files.isNotEmpty() && paySchedule != null && nextPayDay != null,
                action = actionState
            )
        }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * Observed through the view model's own scope context.
     */
    val stateLiveData = state.asLiveData(viewModelScope.coroutineContext)

    /**
     * Each call launches a separate collector that runs until the view model is cleared.
     */
    fun startTracking() {
        viewModelScope.launch {
            // Only these flags are compared, so file or date changes that keep the flags the same
            // send no event, while the first state always sends one.
            state.map { mapOf(
                "isPaystubEnabled" to true,
                "IsPayScheduleEnabled" to it.payScheduleEnabled,
                "IsNextPayDayEnabled" to it.nextPayDayEnabled
            ) }
                .distinctUntilChanged()
                .collect {
                    trackingManager.trackPaystubScreenViewedWithParams(
                        screenName = UserViewedPaystubUploadScreenParameters.ScreenName.UploadPaystub,
                        homeSharedPrefs = homeSharedPrefs,
                        extraParams = it)
                }
        }
    }
}
