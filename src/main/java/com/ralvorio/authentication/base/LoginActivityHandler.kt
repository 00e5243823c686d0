/*
 * Routes one kind of LoginActivity callback per handler instance: the integer fixed at
 * construction decides whether the untyped argument is read as a login event, a deep link or a
 * saved-state handle, or is not read at all. Login events clear any loading indicator and then
 * move on to success, an error message or a redirect to the password login screen. A
 * forgot-password deep link opens the reset fragment and then clears the deep link repository. The
 * remaining branches build view models from the activity's injector, and each caller must pass the
 * argument type its branch casts to.
 */
package com.ralvorio.authentication.base

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.landemex.ui.activities.ResetPasswordTransactionBlock
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.core.design.util.extensions.isPhone
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Callbacks of [LoginActivity]; [element] selects which one runs:
 * 0 handles login events, 1 handles deep links, 2 creates the deep link view model
 * and any other value creates the login view model.
 */
class LoginActivityHandler(val activity: LoginActivity, val element: Int) : (Any?) -> Any? {

    /**
     * The argument is cast without checks, so a value of the wrong type for the chosen branch
     * throws ClassCastException. The side-effect branches return Unit so every branch yields a
     * value for the Any? result.
     */
    override fun invoke(arg: Any?): Any? {
        val loginActivity = activity
        return when (element) {
            0 -> {
                when (val event = arg as LoginEvent) {
                    is LoginEvent.Success -> {
                        // Every event except ShowLoading hides the loading indicator first, so the
                        // indicator never stays over a result, an error or a redirect.
                        loginActivity.hideLoading()
                        // An unfinished registration goes back to the caller to continue signup.
                        if (event.complete) {
                            loginActivity.onLoginSucceeded(event.loginPreference, event.credentialType)
                        } else {
                            loginActivity.finishWithContinueSignup()
                        }
                    }
                    is LoginEvent.LoginError -> {
                        loginActivity.hideLoading()
                        loginActivity.showLoginError(event)
                    }
                    is LoginEvent.ShowBadRequestAndGoToPasswordLogin -> {
                        loginActivity.hideLoading()
                        // Shows a toast and starts the password login intent built from the
                        // event's headers. FLAG_ACTIVITY_FORWARD_RESULT passes this activity's
                        // pending result on to the started activity, and finishing right after
                        // removes the login screen from the back stack.
                        loginActivity.showToast(1, loginActivity.getString(2131953345))
                        val intent = loginActivity.loginNavigator.Builder(loginActivity)
                            .createUslIntent(event.v5Headers)
                            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        loginActivity.startActivity(intent)
                        loginActivity.finish()
                    }
                    is LoginEvent.ShowLoading -> loginActivity.showLoading(backButtonCancel = false)
                }
                Unit
            }
            1 -> {
                val deepLink = arg as DeepLink
                // Deep links of any other type pass through with no action.
                if (deepLink is DeepLink.ForgotPassword) {
                    val username = UserModelPrefsModule.get().username
                    // The stored username picks the reset flow: a value that isPhone accepts opens
                    // the phone variant, and anything else opens the email variant.
                    val fragment = if (username.isPhone(true)) {
                        ResetPasswordFragment.newPhoneInstance(username, "")
                    } else {
                        ResetPasswordFragment.newEmailInstance(username, "")
                    }
                    loginActivity.transact("ResetPasswordFragment", ResetPasswordTransactionBlock(fragment, 1))
                    // The repository is cleared after the fragment is opened, which consumes the
                    // link.
                    loginActivity.deepLinkViewModel.repository.clear()
                }
                Unit
            }
            // The argument is not read here; the view model comes straight from the activity's
            // injector.
            2 -> loginActivity.getInjector().loginDeepLinkViewModel
            else -> {
                val savedStateHandle = arg as SavedStateHandle
                // The use case is created from the application context, not the activity, before
                // the factory builds the login view model with the activity and its saved state.
                val useCase: SuncoAsyncLoginUseCase =
                    SuncoAsyncLoginUseCaseFactory.getUseCase(loginActivity.applicationContext)
                loginActivity.getInjector().loginViewModelFactory
                    .create(loginActivity, savedStateHandle, useCase)
            }
        }
    }
}
