/*
 * Drives the work email submit screen: a MutableStateFlow of WorkEmailSubmitViewState holds what
 * the screen shows, is copied into the SavedStateHandle on every emission and reaches the UI as
 * LiveData. Field edits update that state and may add a suggested email when the typed domain
 * ending looks like a typo of a valid one. startVerification sends the email to the repository,
 * forces a refresh of the cached work email data on success, maps the response to modal content
 * and posts one-time events on modalEvents and loadingEvents. onActivityResult turns results from
 * those modals into analytics events and further events, or re-checks the status. Analytics go to
 * trackingManager throughout.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.earnings.EarningsConfigVars
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.data.earnings.workemailverification.WorkEmailDto
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.earnings.R
import com.ralvorio.earnings.util.TLDDetector
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper
import com.ralvorio.earnings.workemailverification.usecase.EmitWorkplaceVerifiedEventUseCase
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedErrorMessageParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.WorkEmailVerificationParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Dagger supplies every dependency except the SavedStateHandle, which the caller passes through
 * Factory.create.
 */
class WorkEmailSubmitViewModel @AssistedInject constructor(
    private val repository: WorkEmailVerificationRepository,
    internal val trackingManager: TrackingManager,
    private val userModelPrefs: UserModelPrefs,
    private val earningsConfigVars: EarningsConfigVars,
    private val workEmailCachedDataSource: FlowDataSource<Void?, WorkEmailInformationMessage>,
    internal val workEmailResponseMapper: WorkEmailResponseMapper,
    internal val onboardingSharedPrefs: OnboardingSharedPrefs,
    internal val topLevelDomainTypoDetector: TopLevelDomainTypoDetector,
    internal val getStepProgressUseCase: GetStepProgressUseCase,
    internal val emitWorkplaceVerifiedEventUseCase: EmitWorkplaceVerifiedEventUseCase,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Kept apart from the loading events so that the Loading(show = false) set at the end of each
     * coroutine does not replace a modal event as this LiveData's latest value.
     */
    internal val mutableModalEvents: MutableLiveData<SingleEvent<WorkEmailSubmitEvent>> = MutableLiveData()
    val modalEvents: LiveData<SingleEvent<WorkEmailSubmitEvent>> = mutableModalEvents

    internal val mutableLoadingEvents: MutableLiveData<SingleEvent<WorkEmailSubmitEvent>> = MutableLiveData()
    val loadingEvents: LiveData<SingleEvent<WorkEmailSubmitEvent>> = mutableLoadingEvents

    /**
     * Progress for the "work_email_verification" step is read once, when the ViewModel is built;
     * later copies of the state carry that value along.
     */
    internal val state =
        MutableStateFlow(
            WorkEmailSubmitViewState(
                progress = getStepProgressUseCase.getStepProgress("work_email_verification"),
            )
        )

    /**
     * Starts from whatever was saved under "key_state" (null on a fresh start), and each
     * assignment writes the new value back under the same key, so the latest state outlives
     * process recreation.
     */
    private var savedParcelable: WorkEmailSubmitViewState? by Delegates.observable(
        initialValue = savedStateHandle.get<WorkEmailSubmitViewState>("key_state")
    ) { _, _, newValue -> savedStateHandle["key_state"] = newValue }

    // Persists every state to the saved state handle and restores the saved one on start
    val stateLiveData =
        state
            .asStateFlow()
            .onEach { savedParcelable = it }
            .onStart { savedParcelable?.let { emit(it) } }
            .distinctUntilChanged()
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Branches are tried in order and the first match wins; a request code or result that matches
     * none of them does nothing. For example, 524 with RESULT_OK is taken by the second branch and
     * only tracked, while 524 with RESULT_CANCELED reaches the third and opens the FAQ.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        val activity = Activity.RESULT_OK
        when {
            // Code 523 is handled whatever the result code: the got-it tap is tracked and the flow
            // finishes with wevStatusChanged = true.
            requestCode == 523 -> {
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserInteractedWithElement.value,
                    properties =
                        UserInteractedWithElementParameters(
                                elementName =
                                    WorkEmailVerificationParameters
                                        .WorkEmailVerificationElementName
                                        .SuccessMinusModalMinusGotMinusItMinusButton
                                        .value
                            )
                            .toMap(),
                    trackerNames = listOf(getSegmentTrackerName(TrackerNames)),
                )
                mutableModalEvents.setSingleEventValue(
                    WorkEmailSubmitEvent.FinishFlow(wevStatusChanged = true)
                )
            }
            (requestCode == 524 || requestCode == 525) && resultCode == activity -> {
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserInteractedWithElement.value,
                    properties =
                        UserInteractedWithElementParameters(
                                elementName =
                                    WorkEmailVerificationParameters
                                        .WorkEmailVerificationElementName
                                        .ErrorMinusModalMinusOkMinusButton
                                        .value
                            )
                            .toMap(),
                    trackerNames = listOf(getSegmentTrackerName(TrackerNames)),
                )
                // Only 525 ends the flow, with wevStatusChanged = false; 524 with RESULT_OK is
                // tracked and the user stays on the screen.
                if (requestCode == 525)
                    mutableModalEvents.setSingleEventValue(
                        WorkEmailSubmitEvent.FinishFlow(wevStatusChanged = false)
                    )
            }
            // RESULT_OK for 524 is taken by the branch above, so this branch handles only the
            // cancelled result, the contact-support button.
            requestCode == 524 && resultCode == Activity.RESULT_CANCELED -> {
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserInteractedWithElement.value,
                    properties =
                        UserInteractedWithElementParameters(
                                elementName =
                                    WorkEmailVerificationParameters
                                        .WorkEmailVerificationElementName
                                        .ErrorMinusModalMinusContactMinusSupportMinusButton
                                        .value
                            )
                            .toMap(),
                    trackerNames = listOf(getSegmentTrackerName(TrackerNames)),
                )
                mutableModalEvents.setSingleEventValue(WorkEmailSubmitEvent.GotoFAQ)
            }
            requestCode == 526 && resultCode == activity -> {
                // For 526 with RESULT_OK the status is fetched again in a coroutine: the loader is
                // shown first and hidden after either outcome.
                viewModelScope.launch {
                    val loading = WorkEmailSubmitEvent.Loading(show = true)
                    mutableLoadingEvents.setSingleEventValue(loading)
                    when (val result = repository.getWorkEmailStatus()) {
                        is Try.Success -> {
                            // The cached work email data is refreshed before FinishFlow(true) is
                            // posted; a failed status call posts NativeApiError and ends nothing.
                            workEmailCachedDataSource.refresh(forceRefresh = true)
                            mutableModalEvents.setSingleEventValue(
                                WorkEmailSubmitEvent.FinishFlow(true)
                            )
                        }
                        is Try.Failure ->
                            mutableModalEvents.setSingleEventValue(
                                WorkEmailSubmitEvent.NativeApiError(result.exception)
                            )
                    }
                    mutableLoadingEvents.setSingleEventValue(
                        WorkEmailSubmitEvent.Loading(show = false)
                    )
                }
            }
        }
    }

    /**
     * The screen's type and pre-filled email follow the event it was opened with; a null or
     * other event leaves the state as it is.
     */
    fun setNavigationEvent(navigationEvent: WorkEmailVerificationNavigationEvent?) {
        // Each case copies the current state, so fields the event does not set, such as progress
        // or an earlier error, are kept. GotoSubmit sets the back drawable but leaves the email
        // fields alone.
        state.value = when (navigationEvent) {
            is WorkEmailVerificationNavigationEvent.GotoSubmit -> state.value.copy(
                type = WorkEmailSubmitViewState.Type.WEV_ENROLL_SUBMIT,
                backDrawable = navigationEvent.imageRes,
            )
            is WorkEmailVerificationNavigationEvent.GotoManageWorkEmail -> state.value.copy(
                type = WorkEmailSubmitViewState.Type.MANAGE_WORK_EMAIL,
                workEmailInput = navigationEvent.workEmail,
                workEmailInMessage = navigationEvent.workEmail,
            )
            is WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail -> state.value.copy(
                type = WorkEmailSubmitViewState.Type.CHANGE_WORK_EMAIL,
                workEmailInput = navigationEvent.workEmail,
                workEmailInMessage = navigationEvent.workEmail,
            )
            else -> state.value
        }
    }

    /**
     * Each edit of the field: the typed email is kept, an earlier error is cleared, and the
     * primary button is enabled once something is typed; while both TLD suggestion flags are on,
     * a mistyped domain ending sets TLD_TYPO with the email under the valid ending as the suggestion.
     */
    fun evaluatePersonalEmailState(emailInput: String?) {
        // A null input is handled like an empty field: no ending can be found and the button stays
        // disabled.
        val input = emailInput.orEmpty()
        // The ending after the domain's last dot: one that is not valid but likely a typo of a
        // valid one gives the email with the valid ending as a suggestion.
        val tld = input.substringAfter('@', "").substringAfterLast('.', "")
        // With no '@' or no dot after it, the ending is "" and no suggestion is checked; "a@corp"
        // gives "".
        val validTlds = earningsConfigVars.validTLDsForSuggestions
        val suggestionsOn = earningsConfigVars.isTLDSuggestionFeatureEnabled && earningsConfigVars.isTLDSuggestionEnabled
        val typo = validTlds.firstOrNull { suggestionsOn && tld.isNotEmpty() && tld !in validTlds && topLevelDomainTypoDetector.isLikelyTypo(tld, it) }
            ?.let { TLDDetector.Error(input.dropLast(tld.length) + it) }
        // All three error fields are set on every call, so any earlier error, not only a typo, is
        // replaced. A typo does not disable the button, while input made only of spaces keeps it
        // off because isNotBlank is false.
        state.value = state.value.copy(
            workEmailInput = input,
            errorText = typo?.let { R.string.work_email_typo_error },
            suggestionEmail = typo?.suggestionEmail,
            validationError = if (typo != null) WorkEmailSubmitViewState.ValidationError.TLD_TYPO else WorkEmailSubmitViewState.ValidationError.NONE,
            primaryButtonEnabled = input.isNotBlank(),
        )
    }

    /**
     * Tracks the error message shown for the given work email status
     *
     * @param dto the [WorkEmailDto] object containing the email and the work email status
     *
     * @param source the [Source] of the error
     */
    internal fun trackModalError(dto: WorkEmailDto, source: Source) {
        // Only the IncorrectEmailFormat and PublicEmailDomain statuses produce an error-seen event. Every other status
        // is not tracked here.
        when (dto.wevStatus) {
            // Invalid-format errors carry only the error type; source is not sent for them.
            WevModalType.IncorrectEmailFormat ->
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserSawErrorMessage.value,
                    properties =
                        UserViewedErrorMessageParameters(
                                errorType =
                                    UserViewedErrorMessageParameters.ErrorType
                                        .WEVInvalidEmailAddressFormat
                            )
                            .toMap(),
                )
            WevModalType.PublicEmailDomain ->
                trackingManager.trackEvent(
                    event = AnalyticsEvent.UserSawErrorMessage.value,
                    properties =
                        UserViewedErrorMessageParameters(
                                errorType =
                                    UserViewedErrorMessageParameters.ErrorType
                                        .WEVPublicDomainEmailAddress
                            )
                            .toMap() +
                            ("source" to source.name) +
                            ("domain" to dto.email.substringAfter("@", dto.email)),
                )
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Runs in viewModelScope, so a call still waiting on the repository is cancelled when the
     * ViewModel is cleared and then posts no events.
     */
    internal fun startVerification(email: String, screenContext: ScreenContext?) {
        viewModelScope.launch {
            when (val result = repository.verifyWorkEmail(email)) {
                is Try.Success -> {
                    // The forced refresh happens on every successful call, including ones whose
                    // status is an error, before any event is posted.
                    workEmailCachedDataSource.refresh(forceRefresh = true)
                    // A response with isVerified == true is mapped as AllSet whatever its status;
                    // the branch below still chooses the event by the raw wevStatus, not by
                    // modalType.
                    val modalType =
                        if (result.value.isVerified == true) WevModalType.AllSet
                        else result.value.wevStatus
                    val response =
                        workEmailResponseMapper.mapResponse(
                            modalType = modalType,
                            email = result.value.email,
                            screenContext = screenContext,
                        )

                    // Only Valid and AllSet count as a sent email; every other status is tracked
                    // as a backend error and shown as EmailInvalid with the mapped content.
                    when (result.value.wevStatus) {
                        WevModalType.Valid,
                        WevModalType.AllSet -> {
                            mutableModalEvents.setSingleEventValue(
                                WorkEmailSubmitEvent.EmailSent(response = response)
                            )
                        }
                        else -> {
                            trackModalError(result.value, Source.Backend)

                            mutableModalEvents.setSingleEventValue(
                                WorkEmailSubmitEvent.EmailInvalid(response = response)
                            )
                        }
                    }

                    // A screen view is tracked only when the mapper gives the response a screen
                    // name; a null name tracks nothing.
                    response.screenName?.let { screen ->
                        trackingManager.trackEvent(
                            event = AnalyticsEvent.UserViewedScreen.value,
                            properties = UserViewedScreenParameters(screenName = screen).toMap(),
                            trackerNames = listOf(getSegmentTrackerName(TrackerNames)),
                        )
                    }
                }
                is Try.Failure -> {
                    // A failed call always tracks the error modal screen before the error event,
                    // because no mapped response exists to name the screen.
                    trackingManager.trackEvent(
                        event = AnalyticsEvent.UserViewedScreen.value,
                        properties =
                            UserViewedScreenParameters(
                                    screenName =
                                        UserViewedScreenParameters.ScreenName
                                            .WorkEmailVerificationErrorModal
                                )
                                .toMap(),
                        trackerNames = listOf(getSegmentTrackerName(TrackerNames)),
                    )
                    mutableModalEvents.setSingleEventValue(
                        WorkEmailSubmitEvent.NativeApiError(exception = result.exception)
                    )
                }
            }
            // Reached after both branches, so the loader is hidden whether the call succeeded or
            // failed; this coroutine only hides it and never posts Loading(show = true).
            mutableLoadingEvents.setSingleEventValue(WorkEmailSubmitEvent.Loading(show = false))
        }
    }

    /**
     * Tells trackModalError where an error was found; within this class only Backend is passed,
     * from startVerification.
     */
    enum class Source {
        Client,
        Backend,
    }

    /**
     * Dagger generates this factory; whoever builds the ViewModel passes the SavedStateHandle that
     * becomes the assisted constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): WorkEmailSubmitViewModel
    }

    companion object {
        const val DEFAULT_STATE_VERSION = 0
    }
}
