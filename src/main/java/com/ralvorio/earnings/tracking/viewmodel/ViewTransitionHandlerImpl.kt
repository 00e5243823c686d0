/*
 * Holds the earnings tracking screen's view state and two one-shot event streams that the
 * Bluetooth and motion handlers share through delegation. The view state lives in a
 * MutableStateFlow that starts as Loading on onboarding page 1 and is exposed as LiveData. Each
 * show, reset and tracking-state method swaps the state variant while carrying the existing
 * trackingState over, so only one modal or bottom sheet is shown at a time. Navigation and dialog
 * events go out through separate MutableLiveData channels, and a plain boolean set by setLoading
 * backs isLoading.
 */
package com.ralvorio.earnings.tracking.viewmodel

import com.ralvorio.ui.util.style.StyleableText
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal.EarningsTrackingAlertDialogModal
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal.EarningsTrackingConfirmationDialogModal
import com.ralvorio.earnings.tracking.ui.EarningsTrackingBottomSheetData
import com.ralvorio.earnings.tracking.ui.EarningsTrackingState
import com.ralvorio.earnings.tracking.ui.EarningsTrackingType
import com.ralvorio.earnings.tracking.ui.EarningsTrackingViewState
import com.ralvorio.earnings.tracking.viewmodel.interfaces.ViewTransitionHandler
import com.ralvorio.ui.util.livedata.SingleEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ViewTransitionHandlerImpl : ViewTransitionHandler {
    private val stateFlow: MutableStateFlow<EarningsTrackingViewState> =
        MutableStateFlow(EarningsTrackingViewState.Loading(EarningsTrackingState(onboardingPageNumber = 1)))
    /**
     * asLiveData collects the flow only while the LiveData has active observers, and the StateFlow
     * skips a value equal to the current one, so setting an identical state emits nothing.
     */
    private val viewStateLiveData: LiveData<EarningsTrackingViewState> = stateFlow.asLiveData()
    /**
     * postNavigationEvent writes this channel and it is exposed as eventsLiveData; the sheetEvents
     * channel below is written by postDialogEvent and exposed as stateLiveData.
     */
    private val toastEvents: MutableLiveData<SingleEvent<*>> = MutableLiveData()
    private val toastLiveData: LiveData<SingleEvent<*>> = toastEvents
    private val sheetEvents: MutableLiveData<SingleEvent<*>> = MutableLiveData()
    private val sheetLiveData: LiveData<SingleEvent<*>> = sheetEvents
    /**
     * Starts false and only setLoading changes it.
     */
    private var permissionGranted = false
    override val viewState: EarningsTrackingViewState
        get() = stateFlow.value
    override val updatesLiveData: LiveData<EarningsTrackingViewState> = viewStateLiveData
    override val eventsLiveData: LiveData<SingleEvent<*>> = toastLiveData
    /**
     * Reports the flag last passed to setLoading, not anything derived from the state flow.
     */
    override val isLoading: Boolean
        get() = permissionGranted
    override val stateLiveData: LiveData<SingleEvent<*>> = sheetLiveData

    override fun setLoading(permissionGranted: Boolean) {
        this.permissionGranted = permissionGranted
    }

    /**
     * Ends in ShowModal with a confirmation dialog that tells the user where to grant the
     * permission. MOTION gets the physical activity text; every other type gets the nearby devices
     * text tagged BLUETOOTH.
     */
    override fun setTrackingType(trackingType: EarningsTrackingType) {
        reset()
        when (trackingType) {
            EarningsTrackingType.MOTION -> {
                showDialog(
                    EarningsTrackingConfirmationDialogModal(
                        title = StyleableText(2131955210),
                        message = buildAnnotatedString {
                            append("To activate motion permissions, go to ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(
                                    "App info > Permissions > Physical activity"
                                )
                            }
                            append(". Click on it and choose ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(
                                    "‘Allow’"
                                )
                            }
                            append(" to enable motion permissions")
                        },
                        positiveButtonText = StyleableText(2131954109),
                        negativeButtonText = StyleableText(2131955172),
                        trackingType = EarningsTrackingType.MOTION
                    )
                )
            }

            else -> {
                showDialog(
                    EarningsTrackingConfirmationDialogModal(
                        title = StyleableText(2131952945),
                        message = buildAnnotatedString {
                            append("To activate bluetooth permissions,go to ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(
                                    "App info > Permissions > Nearby devices"
                                )
                            }
                            append(". Click on it and choose ")
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(
                                    "‘Allow’"
                                )
                            }
                            append(" to enable bluetooth permissions")

                        },
                        positiveButtonText = StyleableText(2131954109),
                        negativeButtonText = StyleableText(2131955172),
                        trackingType = EarningsTrackingType.BLUETOOTH
                    )
                )
            }
        }
    }

    override fun showDialog(modal: EarningTrackingDialogModal) {
        // update re-runs its lambda if another writer changed the state at the same moment, so the
        // trackingState carried into the modal is always the latest one.
        stateFlow.update { oldState ->
            EarningsTrackingViewState.ShowModal(
                oldState.trackingState,
                modal
            )
        }
    }

    override fun postNavigationEvent(event: SingleEvent<*>) {
        // Assigning value directly must happen on the main thread, as LiveData.setValue requires.
        // Observers that are inactive at that moment only see the latest event.
        toastEvents.value = event
    }

    override fun setViewState(state: EarningsTrackingViewState) {
        // Unlike the other setters, this replaces the whole state, including trackingState, with
        // the given one.
        stateFlow.update { state }
    }

    override fun showBottomSheet(data: EarningsTrackingBottomSheetData) {
        stateFlow.update { oldState -> EarningsTrackingViewState.ShowBottomSheet(oldState.trackingState, data) }
    }

    override fun postDialogEvent(event: SingleEvent<*>) {
        sheetEvents.value = event
    }

    /**
     * Shows an alert dialog for the chosen type; as in setTrackingType, any type other than MOTION
     * gets the BLUETOOTH dialog.
     */
    override fun onTrackingTypeSelected(trackingType: EarningsTrackingType) {
        reset()

        when (trackingType) {
            EarningsTrackingType.MOTION -> {
                showDialog(
                    EarningsTrackingAlertDialogModal(
                        title = StyleableText(2131952533),
                        message = StyleableText(2131953983),
                        positiveButtonText = StyleableText(2131953594),
                        negativeButtonText = StyleableText(2131954816),
                        trackingType = EarningsTrackingType.MOTION
                    )
                )
            }

            else -> {
                showDialog(
                    EarningsTrackingAlertDialogModal(
                        title = StyleableText(2131952533),
                        message = StyleableText(2131953979),
                        positiveButtonText = StyleableText(2131953593),
                        negativeButtonText = StyleableText(2131954813),
                        trackingType = EarningsTrackingType.BLUETOOTH
                    )
                )
            }
        }
    }

    override fun reset() {
        // Clears any modal or sheet by moving to Loaded; from Loading this also leaves the loading
        // variant.
        stateFlow.update { oldState -> EarningsTrackingViewState.Loaded(oldState.trackingState) }
    }

    override fun setTrackingState(state: EarningsTrackingState) {
        // Keeps the current variant and its modal or sheet data and swaps only trackingState. The
        // when has no else, so a new EarningsTrackingViewState subclass needs its own branch here.
        stateFlow.update { oldState ->
            when (oldState) {
                is EarningsTrackingViewState.Loaded -> oldState.copy(trackingState = state)
                is EarningsTrackingViewState.Loading -> oldState.copy(trackingState = state)
                is EarningsTrackingViewState.ShowModal -> oldState.copy(trackingState = state)
                is EarningsTrackingViewState.ShowBottomSheet -> oldState.copy(trackingState = state)
                is EarningsTrackingViewState.Onboarding -> oldState.copy(trackingState = state)
            }
        }
    }
}
