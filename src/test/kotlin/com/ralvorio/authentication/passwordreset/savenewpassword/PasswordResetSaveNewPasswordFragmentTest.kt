package com.ralvorio.authentication.passwordreset.savenewpassword

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.login.password.ResetPasswordActivity
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreenTestTags.SavePasswordBtn
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel
import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase
import com.ralvorio.authentication.usecase.SaveNewPasswordUseCase
import com.ralvorio.authentication.util.LoginValidationConfigVars
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.models.PasswordRequestUpdated
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The password reset's last step, as ResetPasswordActivity opens it once the code step validates the code: the new
// password, typed twice, is saved for the user with that code, and the saved password ends the flow as a login.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PasswordResetSaveNewPasswordFragmentTest {

    @Test
    fun theTypedPasswordIsSavedWithTheCodeAndEndsTheFlow() {
        val saved = mutableListOf<List<Any?>>()
        onSavePage(saved) { activity, inputs ->
            activity.runOnUiThread { inputs.forEach { it.setText("Secret123") } }
            waitForIdle()
            // The clock is held: one frame recomposes the button with the state the typing produced.
            mainClock.advanceTimeByFrame()
            waitForIdle()
            onNodeWithTag(SavePasswordBtn).assertIsEnabled().performClick()
            waitForIdle()

            assertEquals(listOf(listOf<Any?>("ana@example.com", "123456", "Secret123")), saved)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    // Save can't be pressed while the password fields are empty.
    @Test
    fun saveCannotBePressedBeforeAPasswordIsTyped() {
        val saved = mutableListOf<List<Any?>>()
        onSavePage(saved) { activity, _ ->
            onNodeWithTag(SavePasswordBtn).assertIsNotEnabled().performClick()
            waitForIdle()

            assertEquals(emptyList<List<Any?>>(), saved)
            assertFalse(activity.isFinishing)
        }
    }

    // Opens the save page as the code step does once the code validates; [saved] gets each reset the page asks for.
    private fun onSavePage(saved: MutableList<List<Any?>>,
                           block: AndroidComposeUiTest<ResetPasswordActivity>.(ResetPasswordActivity, List<EditText>) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val aaa = inert<AaaRepository> { name, args ->
            if (name == "resetPassword") { saved += args!!.take(3); PasswordRequestUpdated.Success } else null
        }
        registerLoginGraph(app, { name ->
            when (name) {
                // The flow's first page, the email step, shows first.
                "getResetPasswordViewModelFactory" -> object : ResetPasswordViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) =
                        ResetPasswordViewModel(RequestPasswordResetOTPUseCase(aaa), LoginValidationConfigVars, UserModelPrefsModule.getInstance(), savedStateHandle)
                }
                "getPasswordResetSaveNewPasswordViewModelFactory" -> object : PasswordResetSaveNewPasswordViewModel.Factory {
                    override fun create(savedStateHandle: SavedStateHandle) = PasswordResetSaveNewPasswordViewModel(
                        inert(), SaveNewPasswordUseCase(aaa, inert(), UserModelPrefsModule.getInstance()), savedStateHandle)
                }
                else -> null
            }
        })

        val intent = ResetPasswordActivity.getStartIntent(app, IntentKey.Authentication.ResetPassword(passwordReset = true, isPhoneLogin = false))
        runComposeScreenTest<ResetPasswordActivity>(intent) {
            mainClock.autoAdvance = false
            waitForIdle()
            val activity = activity!!
            activity.runOnUiThread { activity.onCodeValidated("ana@example.com", "123456", false) }
            waitForIdle()
            val page = activity.supportFragmentManager.findFragmentById(R.id.activity_connect_frag_container)
            assertTrue(page is PasswordResetSaveNewPasswordFragment)

            block(activity, editTexts(page!!.requireView()))
        }
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
