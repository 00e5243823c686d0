package com.ralvorio.authentication.login.password

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.FragResetPasswordBinding
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPFragment
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel
import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase
import com.ralvorio.authentication.usecase.ResendPasswordResetUseCase
import com.ralvorio.authentication.usecase.VerifyCodePasswordResetUseCase
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.authentication.util.LoginValidationConfigVars
import com.ralvorio.data.authentication.models.PasswordResetRequestConfirmationId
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
// service sends for the entered address opens the code step with that confirmation.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ResetPasswordActivityTest {

    @Test
    fun theEnteredEmailGetsACodeAndOpensTheCodeStep() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val requested = mutableListOf<Any?>()
        val aaa = inert<AaaRepository> { name, args ->
            if (name == "requestPasswordReset") { requested += args!![0]; PasswordResetRequestConfirmationId.Success("conf-1") } else null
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
        }
    }
}
