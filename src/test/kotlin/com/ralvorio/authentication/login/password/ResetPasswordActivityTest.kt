package com.ralvorio.authentication.login.password

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.FragResetPasswordBinding
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordFragment
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel
import com.ralvorio.authentication.passwordreset.validateotp.compose.PasswordResetOTPScreenTestTags
import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase
import com.ralvorio.authentication.usecase.ResendPasswordResetUseCase
import com.ralvorio.authentication.usecase.SaveNewPasswordUseCase
import com.ralvorio.authentication.usecase.VerifyCodePasswordResetUseCase
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.authentication.util.LoginValidationConfigVars
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
import com.ralvorio.data.authentication.models.VerifyCode
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Password reset as the sign-in's "forgot password" opens it by email: the email step comes first, and the code the
// service sends for the entered address opens the code step with that confirmation; the typed code, checked for that
// address and confirmation, opens the new password step with the token the service hands back.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ResetPasswordActivityTest {

    @Test
    fun theEnteredEmailGetsACodeWhoseCheckOpensTheNewPasswordStep() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val requested = mutableListOf<Any?>()
        val aaa = inert<AaaRepository> { name, args ->
            when (name) {
                "requestPasswordReset" -> { requested += args!![0]; PasswordResetRequestConfirmationId.Success("conf-1") }
                "verifyCode" -> { requested.add(args!!.take(3)); VerifyCode.Success("token-9") }
                else -> null
            }
        }
        registerLoginGraph(app, { name ->
            when (name) {
                "getResetPasswordViewModelFactory" -> object : ResetPasswordViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) =
                        ResetPasswordViewModel(RequestPasswordResetOTPUseCase(aaa), LoginValidationConfigVars, UserModelPrefsModule.getInstance(), savedStateHandle)
                }
                "getPasswordResetOTPViewModelFactory" -> object : PasswordResetOTPViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) = PasswordResetOTPViewModel(
                        VerifyCodePasswordResetUseCase(aaa), ResendPasswordResetUseCase(RequestPasswordResetOTPUseCase(aaa), aaa), inert(), savedStateHandle)
                }
                "getPasswordResetSaveNewPasswordViewModelFactory" -> object : PasswordResetSaveNewPasswordViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) = PasswordResetSaveNewPasswordViewModel(
                        inert(), SaveNewPasswordUseCase(aaa, inert(), UserModelPrefsModule.getInstance()), savedStateHandle)
                }
                else -> null
            }
        })

        val intent = ResetPasswordActivity.getStartIntent(app, IntentKey.Authentication.ResetPassword(passwordReset = true, isPhoneLogin = false))
        // The request shows the loading spinner, which never stops, so Compose runs on the test clock.
        runComposeScreenTest<ResetPasswordActivity>(intent) {
            mainClock.autoAdvance = false
            waitForIdle()
            val activity = activity!!
            val email = activity.supportFragmentManager.findFragmentById(R.id.activity_connect_frag_container) as ResetPasswordFragment
            val form = FragResetPasswordBinding.bind(email.requireView())
            activity.runOnUiThread { form.inputLayout.editText!!.setText("ana@example.com"); form.button.performClick() }
            waitForIdle()

            assertEquals(listOf<Any?>("ana@example.com"), requested)
            val code = activity.supportFragmentManager.findFragmentById(R.id.activity_connect_frag_container)
            assertTrue(code is PasswordResetOTPFragment)
            assertEquals("conf-1", code!!.requireArguments().getString("CONFIRMATION_ID"))

            onNodeWithTag(PasswordResetOTPScreenTestTags.VerificationCodeInput).performTextInput("123456")
            waitForIdle()
            onNodeWithTag(PasswordResetOTPScreenTestTags.ContinueBtn).performClick()
            waitForIdle()
            assertEquals(listOf("ana@example.com", "123456", "conf-1"), requested[1])
            val save = activity.supportFragmentManager.findFragmentById(R.id.activity_connect_frag_container)
            assertTrue(save is PasswordResetSaveNewPasswordFragment)
            assertEquals("token-9", save!!.requireArguments().getString("PASSWORD_RESET_TOKEN"))
            assertEquals("ana@example.com", save.requireArguments().getString("USERNAME_PLAIN"))
        }
    }
}
