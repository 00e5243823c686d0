/*
 * Backs the work email screen. It checks typed addresses, starts verification or removal through
 * the repository, and turns results and dialog dismissals into navigation events and analytics
 * calls. The screen state lives in the SavedStateHandle under KEY_STATE: cachedViewState reads and
 * writes it, and viewState is the LiveData view of the same entry, so each write reaches
 * observers. setupView should run first, because it sets the screen type that
 * logUserViewedScreenEvent later reads. Results of calls into the repository arrive as SingleEvent
 * values on workEmailSubmitEvent.
 */
package com.landemex.features.workemailverification.ui

import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.R
import com.landemex.features.workemailverification.data.WevModalType
import com.landemex.features.workemailverification.data.WorkEmailVerificationDataModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.features.workemailverification.tracker.CustomUserViewedScreenParameters
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoManageWorkEmail
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoSubmit
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedErrorMessageParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.tracking.WorkEmailVerificationParameters.WorkEmailVerificationElementName
import com.landemex.tracking.WorkEmailVerificationPublicDomainErrorParameters
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.ralvorio.core.Try
import com.ralvorio.tools.analytics.AnalyticsTracker

import kotlinx.coroutines.launch

internal class WorkEmailSubmitViewModel(
    private val repository: WorkEmailVerificationRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val userModel: AHUserModel,
    private val dataModel: WorkEmailVerificationDataModel,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Carries every outcome for the screen (verification result, loading, finish, FAQ, API error),
     * each wrapped in SingleEvent through setSingleEvent.
     */
    private val _workEmailSubmitEvent = MutableLiveData<SingleEvent<WorkEmailSubmitEvent>>()
    val workEmailSubmitEvent: LiveData<SingleEvent<WorkEmailSubmitEvent>>
        get() = _workEmailSubmitEvent

    private val isValidEmail: (CharSequence) -> Boolean = { text: CharSequence ->
        text.matches(WEV_EMAIL_REGEX.toRegex())
    }

    private val preValidator: (String) -> Boolean = { text ->
        val hasPersonalDomain = personalEmailDomains.filter { text.endsWith(it, ignoreCase = true) }.any()
        val isWorkEmail = !isValidEmail(text)
        val hasWhiteSpace = text.filter { it.isWhitespace() }.any()

        val viewState =
            when {
                hasPersonalDomain -> cachedViewState.copy(
                    workEmailInput = text,
                    errorText = R.string.work_email_verification_personal_email_footer,
                    errorTextColor = R.color.work_email_verification_footer_text_color,
                    primaryButtonEnabled = false,
                    validationError = WorkEmailSubmitViewState.ValidationError.PERSONAL_EMAIL,
                )
                isWorkEmail || hasWhiteSpace -> cachedViewState.copy(
                    workEmailInput = text,
                    errorText = R.string.work_email_verification_invalid_entry_footer,
                    errorTextColor = R.color.work_email_verification_footer_text_color,
                    primaryButtonEnabled = false,
                    validationError = WorkEmailSubmitViewState.ValidationError.INVALID_FORMAT,
                )
                else -> {
                    // On the accepted path, updateDefaultErrorText fills in the disclaimer only
                    // when errorText is empty. An error text that is already in the cached state
                    // stays as it is.
                    updateDefaultErrorText(cachedViewState)
                        .copy(
                            workEmailInput = text,
                            primaryButtonEnabled = true,
                            validationError = WorkEmailSubmitViewState.ValidationError.NONE,
                        )
                }
            }
        cachedViewState = viewState
        cachedViewState.validationError == WorkEmailSubmitViewState.ValidationError.NONE
    }

    /**
     * Passes the validator itself to the view as LiveData. It is declared after preValidator
     * because property initializers run in order, so an earlier declaration would wrap a value
     * that is not yet set.
     */
    val preValidatorLiveData: LiveData<(String) -> Boolean> = MutableLiveData(preValidator)

    val isValidEmailLiveData: LiveData<(CharSequence) -> Boolean> = MutableLiveData(isValidEmail)

    /**
     * The getter reads the saved state on every access and falls back to a fresh default. The
     * setter writes to the handle only when the value differs from the last value assigned here,
     * which avoids re-emitting an equal state to viewState.
     */
    private var cachedViewState: WorkEmailSubmitViewState = WorkEmailSubmitViewState()
        get() = savedStateHandle.get(KEY_STATE) ?: WorkEmailSubmitViewState()
        set(value) {
            if (value != field) {
                field = value
                savedStateHandle[KEY_STATE] = value
            }
        }
    /**
     * Shares KEY_STATE with cachedViewState, so every write done through the setter is pushed to
     * observers of this LiveData.
     */
    val viewState: LiveData<WorkEmailSubmitViewState> = savedStateHandle.getLiveData(KEY_STATE)

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. A
     * successful call emits an event first and then logs a screen view, but only if the response
     * names a screen.
     */
    fun startVerification(workEmail: String) {
        viewModelScope.launch {
            when (val result = repository.verify(workEmail)) {
                is Try.Success -> {
                    val data = result.value
                    when (data.status) {
                        // Only the Valid and AllSet statuses count as a sent email. Every other
                        // status, including any added later, becomes EmailInvalid.
                        WevModalType.Valid,
                        WevModalType.AllSet,
                        -> _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.EmailSent(data))
                        else -> _workEmailSubmitEvent.setSingleEvent(
                            WorkEmailSubmitEvent.EmailInvalid(data)
                        )
                    }
                    val screenName = data.screenName
                    if (screenName != null) {
                        analyticsTracker.logEventToSegmentAndLogEntries(
                            AnalyticsEvent.UserViewedScreen,
                            parameters = UserViewedScreenParameters(screenName)
                        )
                    }
                }
                is Try.Failure -> {
                    // A failed request logs the error modal screen view before it emits
                    // NativeApiError.
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserViewedScreen,
                        parameters = UserViewedScreenParameters(
                            UserViewedScreenParameters.ScreenName.WorkEmailVerificationErrorModal
                        )
                    )
                    _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.NativeApiError(result.exception))
                }
            }
        }
    }

    /**
     * A null inputValid is handled like false. The interaction event at the end is logged in every
     * case. For invalid input an error message event is logged before it, and for a personal
     * domain the interaction parameters are replaced.
     */
    fun onPrimaryClicked(inputValid: Boolean?) {
        var parameters: LoggingParamsBase = UserInteractedWithElementParameters(
            elementName = WorkEmailVerificationElementName.SendMinusEmailMinusButton.value
        )
        if (inputValid == true) {
            _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.StartVerification)
        } else {
            when (cachedViewState.validationError) {
                WorkEmailSubmitViewState.ValidationError.PERSONAL_EMAIL -> {
                    parameters = WorkEmailVerificationPublicDomainErrorParameters(
                        elementName = WorkEmailVerificationElementName.SendMinusEmailMinusButton.value,
                        domainName = cachedViewState.workEmailInput.substringAfterLast('@'),
                    )
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserSawErrorMessage,
                        parameters =
                            UserViewedErrorMessageParameters(
                                errorType =
                                    UserViewedErrorMessageParameters.ErrorType
                                        .WEVPublicDomainEmailAddress
                            )
                    )
                }
                WorkEmailSubmitViewState.ValidationError.INVALID_FORMAT -> {
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserSawErrorMessage,
                        parameters =
                            UserViewedErrorMessageParameters(
                                errorType =
                                    UserViewedErrorMessageParameters.ErrorType
                                        .WEVInvalidEmailAddressFormat
                            )
                    )
                }
                else -> {}
            }
        }

        analyticsTracker.logEventToSegmentAndLogEntries(
            event = AnalyticsEvent.UserInteractedWithElement,
            parameters = parameters
        )
    }

    /**
     * Emits Loading(true) before it calls optOut. The result then becomes either FinishFlow or
     * NativeApiError. This method is also called when the remove confirmation dialog is dismissed
     * with the positive button.
     */
    fun removeEmail() {
        viewModelScope.launch {
            _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.Loading(true))
            when (val result = repository.optOut()) {
                is Try.Success -> {
                    _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.FinishFlow)
                }
                is Try.Failure -> {
                    _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.NativeApiError(result.exception))
                }
            }
        }
    }

    /**
     * Routes a dialog result by its request code. It returns true when the dismissal produced a
     * log or an event, and false when nothing was done, such as an unknown code or a button with
     * no action.
     */
    fun onDialogDismissed(requestCode: Int, resultCode: Int): Boolean {
        when (requestCode) {
            // The success dialog finishes the flow for any resultCode.
            REQUEST_ID_SUCCESS_DIALOG -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    event = AnalyticsEvent.UserInteractedWithElement,
                    parameters =
                        UserInteractedWithElementParameters(
                            elementName =
                                WorkEmailVerificationElementName
                                    .SuccessMinusModalMinusGotMinusItMinusButton
                                    .value
                        )
                )
                _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.FinishFlow)
            }
            // Both failure dialogs log the OK button when resultCode is BUTTON_POSITIVE. Only
            // REQUEST_ID_FAIL_DIALOG_FINISH also ends the flow, while the other one just closes.
            REQUEST_ID_FAIL_DIALOG_FINISH,
            REQUEST_ID_FAIL_DIALOG,
            -> {
                if (resultCode == DialogInterface.BUTTON_POSITIVE) {
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        event = AnalyticsEvent.UserInteractedWithElement,
                        parameters =
                            UserInteractedWithElementParameters(
                                elementName = WorkEmailVerificationElementName.ErrorMinusModalMinusOkMinusButton.value
                            )
                    )
                    if (requestCode == REQUEST_ID_FAIL_DIALOG_FINISH) {
                        _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.FinishFlow)
                    }
                } else if (requestCode == REQUEST_ID_FAIL_DIALOG && resultCode == 0) {
                    analyticsTracker.logEventToSegmentAndLogEntries(
                        event = AnalyticsEvent.UserInteractedWithElement,
                        parameters =
                            UserInteractedWithElementParameters(
                                elementName =
                                    WorkEmailVerificationElementName
                                        .ErrorMinusModalMinusContactMinusSupportMinusButton.value
                            )
                    )
                    _workEmailSubmitEvent.setSingleEvent(WorkEmailSubmitEvent.GotoFAQ)
                } else {
                    return false
                }
            }
            // Removal starts only on the positive button, and removeEmail then reports its result
            // through workEmailSubmitEvent.
            REQUEST_ID_REMOVE_CONFIRM -> {
                if (resultCode == DialogInterface.BUTTON_POSITIVE) {
                    removeEmail()
                } else {
                    return false
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Runs on each edit. It sets errorText to empty first so that updateDefaultErrorText swaps in
     * the disclaimer, which drops any earlier error. The button is enabled for any non-blank text,
     * so "   " keeps it disabled. workEmailInput is not changed here.
     */
    fun onEmailChanged(email: String) {
        cachedViewState =
            updateDefaultErrorText(
                cachedViewState.copy(
                    errorText = R.string.empty,
                )
            )
                .copy(
                    primaryButtonEnabled = email.isNotBlank(),
                    validationError = WorkEmailSubmitViewState.ValidationError.NONE,
                )
    }

    /**
     * Builds the first state for the screen from the navigation event and stores it in
     * cachedViewState, which publishes it through viewState. Any event type not listed falls back
     * to the enroll type with an empty existing email.
     */
    fun setupView(event: WorkEmailVerificationNavigationEvent) {
        viewModelScope.launch {
            var existingWorkEmail: String = ""
            val type =
                when (event) {
                    is GotoSubmit -> {
                        WorkEmailSubmitViewState.Type.WEV_ENROLL_SUBMIT
                    }
                    is GotoManageWorkEmail -> {
                        existingWorkEmail = event.workEmail
                        WorkEmailSubmitViewState.Type.MANAGE_WORK_EMAIL
                    }
                    is GotoChangeWorkEmail -> {
                        existingWorkEmail = event.workEmail
                        WorkEmailSubmitViewState.Type.CHANGE_WORK_EMAIL
                    }
                    else -> {
                        WorkEmailSubmitViewState.Type.WEV_ENROLL_SUBMIT
                    }
                }

            // A backDrawable carried by GotoSubmit takes priority. If GotoSubmit carries none, the
            // when reaches its else branch and uses ic_blank, so only the change and manage events
            // get the arrow or close icons.
            val backImage =
                (event as? GotoSubmit)?.backDrawable
                    ?: when (event) {
                        is GotoChangeWorkEmail -> {
                            R.drawable.ic_back_arrow
                        }
                        is GotoManageWorkEmail -> {
                            R.drawable.ic_close_purple_24dp
                        }
                        else -> R.drawable.ic_blank
                    }

            // The existing email fills both the input field and the message text, and the employer
            // name is taken from userModel at this point.
            val viewState = updateDefaultErrorText(WorkEmailSubmitViewState.create(type, dataModel))
                .copy(
                    employerName = userModel.employerName,
                    workEmailInput = existingWorkEmail,
                    workEmailInMessage = existingWorkEmail,
                    backDrawable = backImage,
                )
            cachedViewState = viewState
        }
    }

    /**
     * Uses the type saved by setupView. The manage type falls into else and logs the same screen
     * name as enroll; only the change type logs its own literal name.
     */
    fun logUserViewedScreenEvent() {
        when (cachedViewState.type) {
            WorkEmailSubmitViewState.Type.WEV_ENROLL_SUBMIT -> analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                CustomUserViewedScreenParameters(
                    screenName = UserViewedScreenParameters.ScreenName.WorkEmailVerificationScreen.value
                )
            )
            WorkEmailSubmitViewState.Type.CHANGE_WORK_EMAIL -> analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                CustomUserViewedScreenParameters(screenName = "Update Work Email Screen")
            )
            else -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserViewedScreen,
                    CustomUserViewedScreenParameters(
                        screenName = UserViewedScreenParameters.ScreenName.WorkEmailVerificationScreen.value
                    )
                )
            }
        }
    }

    /**
     * Puts the disclaimer text and body color in place when errorText is R.string.empty, and
     * returns the state unchanged otherwise. This keeps validation errors from being overwritten.
     */
    private fun updateDefaultErrorText(
        viewState: WorkEmailSubmitViewState
    ): WorkEmailSubmitViewState {
        return if (viewState.errorText == R.string.empty) {
            viewState.copy(
                errorText = R.string.wev_disclaimer_text,
                errorTextColor = R.color.ralvorio_body_light_new,
            )
        } else viewState
    }

    companion object {
        /**
         * Allows letters, digits and . ' _ % - before the '@', letters, digits, dots and hyphens
         * in the domain, and then a dot and a 2 to 64 letter ending.
         */
        private const val WEV_EMAIL_REGEX = "[A-Z0-9a-z.'_%-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        private const val KEY_STATE = "key_state"
        private val personalEmailDomains =
            listOf(
                "@gmail.com",
                "@yahoo.com",
                "@hotmail.com",
                "@live.com",
                "@msn.com",
                "@passport.com",
                "@passport.net",
                "@outlook.com",
                "@love.com",
                "@aol.com",
                "@ygm.com",
                "@games.com",
                "@wow.com",
                "@icloud.com",
                "@me.com",
                "@mac.com",
                "@comcast.net",
            )
        /**
         * These codes must stay distinct, because onDialogDismissed uses them to decide which
         * dialog a result belongs to.
         */
        const val REQUEST_ID_SUCCESS_DIALOG = 523
        const val REQUEST_ID_FAIL_DIALOG = 524
        const val REQUEST_ID_FAIL_DIALOG_FINISH = 525
        const val REQUEST_ID_REMOVE_CONFIRM = 526
    }
}
