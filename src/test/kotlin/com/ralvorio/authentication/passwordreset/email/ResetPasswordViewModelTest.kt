package com.ralvorio.authentication.passwordreset.email

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.authentication.R
import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase
import com.ralvorio.authentication.util.LoginValidationConfigVars
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationErrorCode
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it, over the real OTP use case; the AAA service and the user prefs
// are the outside services.
@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {

    private val requested = mutableListOf<String>()
    private var answer: PasswordResetRequestConfirmationId = PasswordResetRequestConfirmationId.Success("conf-1")

    private val model = ResetPasswordViewModel(
        RequestPasswordResetOTPUseCase(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AaaRepository::class.java)) { _, _, args ->
                requested += args[0] as String; answer
            } as AaaRepository,
        ),
        LoginValidationConfigVars,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserModelPrefs::class.java)) { _, _, _ -> null } as UserModelPrefs,
        SavedStateHandle(),
    )

    private fun event() = model.events.value?.getContentIfNotHandled()

    @Test
    fun aFormattedPhoneNumberEnablesTheCodeRequestWhichReportsTheUsername() {
        model.onViewCreated(isPhoneReset = true, contactInfo = null)
        assertEquals(ResetPasswordEvent.InitInputWidget(true, ""), event())
        assertTrue(model.uiState.value!!.showUsernameWidget)
        assertEquals(StyleableText(R.string.reset_password_phone_hint), model.uiState.value!!.hint)

        model.onTextChanged("(415) 555-01")
        assertFalse(model.uiState.value!!.enableButton)
        // PhoneValidator's formatting watcher writes the number back in this form.
        model.onTextChanged("(415) 555-0123")
        assertTrue(model.uiState.value!!.enableButton)
        assertTrue(model.shouldNormalizeInput())

        model.requestOTPCode("4155550123", "(415) 555-0123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("4155550123"), requested)
        assertEquals(ResetPasswordEvent.OTPCodeSent("conf-1", "(415) 555-0123", true), event())
        assertFalse(model.uiState.value!!.loading)
    }

    @Test
    fun aKnownEmailIsNamedInTheSubtitleAndEachErrorCodeHasItsEvent() {
        model.onViewCreated(isPhoneReset = false, contactInfo = "jo@mail.com")
        assertFalse(model.uiState.value!!.showUsernameWidget)
        assertEquals(
            "We will send a code to jo@mail.com to start the process of resetting your password.".asStyleableText(),
            model.uiState.value!!.subTitle,
        )
        assertEquals(ResetPasswordEvent.InitInputWidget(false, "jo@mail.com"), event())
        model.onTextChanged("jo@mail.com")
        assertTrue(model.uiState.value!!.enableButton)
        assertFalse(model.shouldNormalizeInput())

        answer = PasswordResetRequestConfirmationId.Error(PasswordResetRequestConfirmationErrorCode.INVALID_CONTACT_FORMAT, RalvorioException("bad"))
        model.requestOTPCode("jo@mail.com", "jo@mail.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResetPasswordEvent.OTPCodeSendFailed, event())

        val cause = RalvorioException("down")
        answer = PasswordResetRequestConfirmationId.Error(PasswordResetRequestConfirmationErrorCode.UNKNOWN, cause)
        model.requestOTPCode("jo@mail.com", "jo@mail.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResetPasswordEvent.Error(cause), event())
    }
}
