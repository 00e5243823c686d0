/*
 * Runs the password-reset code-entry screen. A Compose view renders the view model's state, while
 * this fragment fills that state from its arguments, starts the resend countdown and turns
 * view-model events into dialogs, loading indicators or a callback to the host activity. For phone
 * numbers it also asks Play services for SMS user consent. While resumed, it listens on the local
 * broadcast bus for a one-time-code event and passes any six-digit code it finds to the view
 * model.
 */
package com.ralvorio.authentication.passwordreset.validateotp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvorio.authentication.R
import com.ralvorio.authentication.di.getInjector
import com.ralvorio.authentication.passwordreset.validateotp.compose.PasswordResetOTPScreen
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.style.StyleableText
import com.google.android.gms.auth.api.phone.SmsRetriever

internal class PasswordResetOTPFragment : Fragment() {

    /**
     * The host activity implements this to receive a successful validation; if the host does not
     * implement it, the CodeValidated event is silently dropped.
     */
    interface ActionListener {
        fun onCodeValidated(usernamePlain: String, passwordResetToken: String, isPhoneNumber: Boolean)
    }

    /**
     * Built by the injector's factory from the SavedStateHandle that viewModels supplies.
     */
    private val viewModel by viewModels { savedStateHandle ->
        getInjector().passwordResetOTPViewModelFactory.create(savedStateHandle)
    }

    private val smsCodeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // Broadcasts without this extra are ignored. When the extra holds no six-digit run,
            // updateOtpCode still receives an empty string.
            intent?.getStringExtra("KEY_ONE_TIME_CODE")?.let {
                // The first group is the whole match, which equals the single captured group. For
                // example, "Code 123456 expires" yields "123456".
                val smsCode = Regex(SMS_CODE_PATTERN).find(it)?.groups?.firstOrNull()?.value ?: ""
                viewModel.updateOtpCode(smsCode)
            }
        }
    }

    /**
     * Read from the arguments on each access rather than cached; a missing or non-Boolean value
     * counts as false and selects the email wording.
     */
    private val isPhoneNumber: Boolean
        get() = (arguments?.get(EXTRA_IS_PHONE_NUMBER) as? Boolean) ?: false

    private fun showErrorDialog(messageRes: Int) {
        // Uses childFragmentManager, so the dialog belongs to this fragment rather than to the
        // activity.
        showDialogOnce(RalvorioModalDialog
            .create(
                title = getString(R.string.password_reset_error_title),
                body = getString(messageRes),
                primaryText = getString(R.string.ok),
                cancellable = true
            ), childFragmentManager, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentComposeUtils.createComposeView(this) {
        RalvorioTheme {
            PasswordResetOTPScreen(
                viewModel = viewModel
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // Mirrors the registration in onResume; both check the same argument, so a receiver is
        // unregistered only if it was registered.
        if (isPhoneNumber) {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(smsCodeBroadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen is tracked as another view.
        trackScreenViewWithDefaults(
            TrackingManagers.getTrackingManager(),
            SCREEN_NAME
        )

        if (isPhoneNumber) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(smsCodeBroadcastReceiver, IntentFilter("SMS_ONE_TIME_CODE_EVENT"))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or non-String extra becomes an empty string instead of throwing.
        val usernameToDisplay = arguments?.get(EXTRA_USERNAME) as? String ?: ""

        val confirmationId = arguments?.get(EXTRA_CONFIRMATION_ID) as? String ?: ""

        val isPhoneNumber = isPhoneNumber
        // Overwrites these fields on every view creation, for example after a configuration
        // change, and keeps all other state as it was. Resend starts disabled, and the countdown
        // is started right after.
        viewModel._setState(viewModel._currentState().copy(
            username = usernameToDisplay,
            confirmationId = confirmationId,
            isPhoneNumber = isPhoneNumber,
            title = if (isPhoneNumber) {
                StyleableText.Builder(R.string.password_reset_message_phone_otp).build()
            } else {
                StyleableText.Builder(R.string.password_reset_message_email_otp).build()
            },
            enableResendCodeButton = false,
            resendButtonTitle = StyleableText(R.string.password_reset_resend_timer)
        )
        )
        viewModel.startCountdownTimer()

        // Bound to the view lifecycle, so events stop being handled once the view is destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner) {
            handleEvent(it)
        }

        if (isPhoneNumber) {
            // A null sender allows consent for a message from any number. Success and failure are
            // not acted on here; codes reach the screen only through the broadcast receiver above.
            val task = SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
            task
                .addOnSuccessListener {
                    // No-Op
                }
                .addOnFailureListener {
                    // No-Op
                }
        }
    }

    private fun handleEvent(event: PasswordResetOTPEvent) {
        // The loading indicator is shown with an empty message.
        when (event) {
            is PasswordResetOTPEvent.CodeValidated -> {
                (activity as? ActionListener)?.onCodeValidated(
                    event.usernamePlain,
                    event.passwordResetToken,
                    event.isPhoneNumber
                )
            }
            is PasswordResetOTPEvent.ValidationFailed -> showErrorDialog(R.string.password_reset_invalid_code)
            is PasswordResetOTPEvent.CancellationFailed -> showErrorDialog(R.string.password_reset_cancellation_failed)
            is PasswordResetOTPEvent.Error -> notifyFragmentError(event.exception)
            is PasswordResetOTPEvent.ShowLoading -> showLoading("")
            is PasswordResetOTPEvent.DismissLoading -> hideLoading()
        }
    }

    companion object {
        private const val SCREEN_NAME = "Forgot Password - Code Input"

        const val EXTRA_CONFIRMATION_ID = "CONFIRMATION_ID"
        const val EXTRA_USERNAME = "USERNAME"
        const val EXTRA_IS_PHONE_NUMBER = "IS_PHONE_NUMBER"

        /**
         * Finds the first six consecutive digits anywhere in the text, so "1234567" yields
         * "123456".
         */
        private const val SMS_CODE_PATTERN = "(\\d{6})"
    }
}
