/*
 * Drives the password-reset request screen. onViewCreated must run first: it stores phone or email
 * mode in the saved state, sets the hint and subtitle, and sends the setup for the input widget.
 * Text changes then enable the button only while the input is valid for that mode. requestOTPCode
 * calls the repository, posts a sent, failed or error event, and turns loading on and off around
 * the call.
 */
package com.ralvorio.authentication.passwordreset.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.authentication.R
import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase
import com.ralvorio.authentication.util.LoginValidationConfigVars
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.util.extensions.isValidEmail
import com.ralvorio.core.design.util.extensions.isValidPhoneNumber
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationErrorCode
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ResetPasswordViewModel @AssistedInject constructor(
    private val requestPasswordResetOTPUseCase: RequestPasswordResetOTPUseCase,
    private val loginValidationConfigVars: LoginValidationConfigVars,
    private val userModelPrefs: UserModelPrefs,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): ResetPasswordViewModel
    }

    companion object {
        const val KEY_IS_PHONE_PASSWORD_RESET = "KEY_IS_PHONE_PASSWORD_RESET"
    }

    /**
     * Private working copy. Each change replaces it through copy and then publishes the whole
     * object, so uiState holds the latest full state.
     */
    private var state = ResetPasswordState()
    val uiState: MutableLiveData<ResetPasswordState> = MutableLiveData()

    internal val events: MutableLiveData<SingleEvent<ResetPasswordEvent>> = MutableLiveData()

    /**
     * Read from the saved state so the mode survives process recreation; it is false until
     * onViewCreated stores it.
     */
    private fun isPhonePasswordReset(): Boolean =
        savedStateHandle.get<Boolean>(KEY_IS_PHONE_PASSWORD_RESET) ?: false

    /**
     * A known contact (returning user) hides the input and names the contact in the subtitle; the
     * widget is still prefilled with it so the submit reads the same value.
     */
    fun onViewCreated(isPhoneReset: Boolean, contactInfo: String?) {
        // Stored first so that later onTextChanged and requestOTPCode calls read the same mode.
        savedStateHandle[KEY_IS_PHONE_PASSWORD_RESET] = isPhoneReset
        val knownContact = contactInfo.isNotNullOrBlank()
        state = state.copy(
            hint = StyleableText(if (isPhoneReset) R.string.reset_password_phone_hint else R.string.reset_password_email_hint),
            subTitle = if (knownContact) {
                LoginValidationConfigVars.messageForReturningCM.replace("{contact}", contactInfo.orEmpty()).asStyleableText()
            } else {
                StyleableText(if (isPhoneReset) R.string.reset_password_phone_subtitle else R.string.reset_password_email_subtitle)
            },
            showUsernameWidget = !knownContact
        )
        uiState.value = state
        // A null contact reaches the widget as an empty string.
        events.setSingleEventValue(ResetPasswordEvent.InitInputWidget(isPhoneReset, contactInfo.orEmpty()))
    }

    fun onTextChanged(text: String) {
        val valid = if (isPhonePasswordReset()) text.isValidPhoneNumber(true) else text.isValidEmail()
        // Publishes only when validity flips: while keystrokes leave the input invalid nothing is
        // published, and the first valid one publishes once.
        if (valid != state.enableButton) {
            state = state.copy(enableButton = valid)
            uiState.value = state
        }
    }

    /** Phone numbers arrive formatted by the input and are sent as digits only. */
    fun shouldNormalizeInput(): Boolean = isPhonePasswordReset()

    fun requestOTPCode(contact: String, username: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so LiveData.value can be set directly
            // inside this coroutine.
            state = state.copy(loading = true)
            uiState.value = state

            // Only the contact is sent. The username is just carried into OTPCodeSent, and the
            // phone flag is read again when the result arrives.
            when (val result = requestPasswordResetOTPUseCase.aaaRepository.requestPasswordReset(contact)) {
                is PasswordResetRequestConfirmationId.Success -> events.setSingleEventValue(
                    ResetPasswordEvent.OTPCodeSent(result.confirmationId, username, isPhonePasswordReset())
                )
                is PasswordResetRequestConfirmationId.Error -> {
                    when (result.code) {
                        // An invalid format gives OTPCodeSendFailed with no exception, and UNKNOWN
                        // passes the cause on in Error.
                        PasswordResetRequestConfirmationErrorCode.INVALID_CONTACT_FORMAT -> events.setSingleEventValue(
                            ResetPasswordEvent.OTPCodeSendFailed
                        )
                        PasswordResetRequestConfirmationErrorCode.UNKNOWN -> events.setSingleEventValue(
                            ResetPasswordEvent.Error(result.cause)
                        )
                    }
                }
            }

            // Loading is cleared after the event is posted, so observers get the event before the
            // idle state.
            state = state.copy(loading = false)
            uiState.value = state
        }
    }
}
