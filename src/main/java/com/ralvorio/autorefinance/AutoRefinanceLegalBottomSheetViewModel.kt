/*
 * Drives the legal bottom sheet: it tracks each press, updates the sheet and error-modal state
 * flows, and emits one-shot events that ask the host to open a link, launch the partner page or
 * exit. The sheet starts shown for DISCOVERY_PAGE_V2 and hidden otherwise; in the hidden case it
 * becomes shown through onLegalCtaPressed. Continue builds the partner URL in a coroutine from the
 * configured template and the member id, and marks the state as loading meanwhile. Errors live in
 * a separate flow that onError opens and onDismissErrorModal closes.
 */
package com.ralvorio.autorefinance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AutoRefinanceLegalBottomSheetViewModel(
    savedStateHandle: SavedStateHandle,
    private val funnelType: AutoRefinanceFunnelType,
    private val tracker: AutoRefinanceTracker,
    private val configVars: AutoRefinanceConfigVars,
    private val loggerManager: LoggerManager,
    private val publicUserGuidUseCase: GetPublicUserGuidUseCase,
) : ViewModel() {

    /**
     * Every event in this class is set through setSingleEventValue, wrapped in SingleEvent.
     */
    private val mutableEvent = MutableLiveData<SingleEvent<AutoRefinanceBottomSheetEvent>>()
    val event = mutableEvent

    /**
     * Assigned in init rather than at declaration because the initial isShowing depends on
     * funnelType; state is then pointed at the same flow.
     */
    private val mutableState: MutableStateFlow<AutoRefinanceLegalBottomSheetState.BottomSheet>
    val state: MutableStateFlow<AutoRefinanceLegalBottomSheetState.BottomSheet>

    internal val mutableErrorState = MutableStateFlow(ErrorModalState())
    val errorState = mutableErrorState

    init {
        // For DISCOVERY_PAGE_V2 the sheet is visible at once, so the shown event is tracked here;
        // for other funnels it is tracked in onLegalCtaPressed.
        if (funnelType == AutoRefinanceFunnelType.DISCOVERY_PAGE_V2) {
            mutableState = MutableStateFlow(AutoRefinanceLegalBottomSheetState.BottomSheet(isShowing = true))
            tracker.trackTransferredPageShown(funnelType = funnelType)
        } else {
            mutableState = MutableStateFlow(AutoRefinanceLegalBottomSheetState.BottomSheet())
        }
        state = mutableState
    }

    fun onContinuePressed() {
        tracker.trackTransferredContinueClick(funnelType)
        // The click is tracked synchronously, before the coroutine that builds the URL starts.
        onContinueToWaypage()
    }

    /**
     * Builds the partner page URL for this member and funnel and asks to launch it.
     */
    fun onContinueToWaypage() {
        // Runs in viewModelScope, so if the view model is cleared during the lookup the coroutine
        // is cancelled and no event is emitted.
        viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isLoading = true)
            val memberId = publicUserGuidUseCase.execute()
            // A null or blank id only logs a warning; the URL is still built and launched.
            if (memberId.isNullOrBlank()) {
                loggerManager.logWarningMessage("[Auto-Refinance] Unable to get member-id for auto refinance url")
            }
            // replace substitutes every occurrence: a template ending
            // "/{publicUserGuid}/{funnelType}" with id abc and DISCOVERY_PAGE ends
            // "/abc/discovery-page", while a null id leaves an empty segment.
            val pfidUrl = configVars.autoRefinanceUrl
                .replace("{publicUserGuid}", memberId ?: "")
                .replace("{funnelType}", funnelType.value)
            // Loading is cleared before the event is emitted, and copy keeps the current
            // isShowing.
            mutableState.value = mutableState.value.copy(isLoading = false)
            mutableEvent.setSingleEventValue(AutoRefinanceBottomSheetEvent.LaunchWayPage(pfidUrl))
        }
    }

    fun onClosePressed() {
        tracker.trackTransferredCloseClick(funnelType)
        mutableEvent.setSingleEventValue(AutoRefinanceBottomSheetEvent.Exit)
    }

    fun onBackIconPressed() {
        tracker.trackTransferredBackClick(funnelType)
        mutableEvent.setSingleEventValue(AutoRefinanceBottomSheetEvent.Exit)
    }

    fun onPrivacyPolicyPressed() {
        tracker.trackTransferredPolicyClick(funnelType)
        mutableEvent.setSingleEventValue(AutoRefinanceBottomSheetEvent.WebPage(configVars.privacyLink))
    }

    fun onTermsPressed() {
        tracker.trackTransferredTermsClick(funnelType)
        mutableEvent.setSingleEventValue(AutoRefinanceBottomSheetEvent.WebPage(configVars.termsLink))
    }

    /**
     * The landing page's call to action shows the legal sheet, tracked as shown.
     */
    fun onLegalCtaPressed() {
        // copy keeps isLoading, so a continue request already running still shows as loading.
        mutableState.value = mutableState.value.copy(isShowing = true)
        tracker.trackTransferredPageShown(funnelType = funnelType)
    }

    fun onError(errorType: ErrorModalState.ErrorType) {
        // Replaces the whole modal state instead of copying it, so fields other than showing and
        // errorType take their defaults.
        mutableErrorState.value = ErrorModalState(showing = true, errorType = errorType)
    }

    fun onDismissErrorModal() {
        // Keeps the last errorType and only hides the modal.
        mutableErrorState.value = mutableErrorState.value.copy(showing = false)
    }

    private companion object

    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            funnelType: AutoRefinanceFunnelType,
        ): AutoRefinanceLegalBottomSheetViewModel
    }
}
