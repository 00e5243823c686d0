/*
 * Shows the Compose screen for choosing a new password during a password reset and connects it to
 * its view model and host activity. In onViewCreated, fragment arguments are copied into the view
 * model state, and the view model's public events are then observed against viewLifecycleOwner.
 * Those events become loading indicators, error dialogs or calls to the host activity. The host
 * hears about outcomes only if it implements ActionListener, because every call goes through a
 * safe cast that yields null otherwise. Login errors are handled the same way, with a connection
 * toast and onLoginFailed.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.passwordreset.savenewpassword.compose.PasswordResetSaveNewPasswordScreen
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class PasswordResetSaveNewPasswordFragment : BaseAuthFragment() {

    /**
     * Both callbacks are reached through a safe cast of activity, so a host that does not
     * implement this interface is never notified.
     */
    interface ActionListener {

        fun onPasswordSaved()
        fun onLoginFailed()
    }

    companion object {}

    /**
     * The injected factory builds the view model from the saved state handle that viewModels
     * supplies.
     */
    private val viewModel by viewModels<PasswordResetSaveNewPasswordViewModel> { savedStateHandle ->
        getInjector().passwordResetSaveNewPasswordViewModelFactory.create(savedStateHandle)
    }

    override fun handleLoginError(event: LoginEvent.LoginError) {
        hideLoading()
        showFragmentToast(getString(R.string.login_error_check_connection))
        (activity as? ActionListener)?.onLoginFailed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentComposeUtils.setContent(this) {
            RalvorioTheme {
                PasswordResetSaveNewPasswordScreen(viewModel = viewModel)
            }
        }

    override fun onResume() {
        super.onResume()
        // Tracking runs in onResume, so the screen view is recorded each time the fragment comes
        // back to the foreground, not only on first creation.
        viewModel.trackingManager.trackScreenViewWithDefaults("Forgot Password - Update Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seed the view model state from the fragment arguments, falling back to defaults for missing or mistyped values
        if (arguments != null) {
            // For example, a USERNAME_IS_PHONE_NUMBER argument stored as the String "true" fails
            // the Boolean cast and becomes false, and a missing token becomes "".
            viewModel.updateState { state ->
                state.copy(
                    isPhoneNumber = arguments?.get("USERNAME_IS_PHONE_NUMBER") as? Boolean ?: false,
                    plainUsername = arguments?.get("USERNAME_PLAIN") as? String ?: "",
                    resetToken = arguments?.get("PASSWORD_RESET_TOKEN") as? String ?: ""
                )
            }
        }

        viewModel.publicEvents.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is PasswordResetSaveNewPasswordEvent.PasswordSaved -> {
                    // Loading is hidden before the host activity is told the password was saved.
                    hideLoading()
                    (activity as? ActionListener)?.onPasswordSaved()
                }
                is PasswordResetSaveNewPasswordEvent.Error -> notifyFragmentError(event.exception)
                is PasswordResetSaveNewPasswordEvent.ShowLoading -> showLoading()
                is PasswordResetSaveNewPasswordEvent.DismissLoading -> hideLoading()
                is PasswordResetSaveNewPasswordEvent.NoPendingRequest -> showErrorDialog(R.string.forgot_password_error_no_pending_request)
                is PasswordResetSaveNewPasswordEvent.PasswordDoesNotMeetRequirements -> showErrorDialog(R.string.forgot_password_update_error)
            }
        }
    }

    /**
     * Both the missing-request and requirement failures use this dialog, which differs only in its
     * body text. Because cancellable is false, it can only be dismissed through the OK action.
     */
    private fun showErrorDialog(@StringRes messageRes: Int) {
        showDialogOnce(RalvorioModalDialog
            .create(
                title = this.getString(R.string.login_forgot_password),
                body = this.getString(messageRes),
                primaryText = this.getString(R.string.core_ok_action),
                cancellable = false
            ), this.childFragmentManager, null)
    }
}
