/*
 * Runs a password-reset screen that collects an email address or phone number for a one-time code.
 * Arguments and every text change go to ResetPasswordViewModel. Its uiState drives the button,
 * loading indicator, hint, input visibility and subtitle. Its one-off events set up the input,
 * report errors, pass a sent code to the host activity, or show a dialog when sending fails. Build
 * instances through the companion factories so the arguments read in onViewCreated exist.
 */
package com.ralvorio.authentication.passwordreset.email

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralvorio.authentication.R
import com.ralvorio.authentication.databinding.FragResetPasswordBinding
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.style.setStyledText
import com.ralvorio.ui.util.validators.PhoneValidator
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.hideLoading

class ResetPasswordFragment : Fragment(R.layout.frag_reset_password), RalvorioModalDialog.Listener {

    /**
     * The host activity is reached with an as? cast, so a host that doesn't implement this
     * interface gets no callbacks and nothing fails.
     */
    interface ActionListener {
        fun onFinish()
        fun onOtpCodeSent(confirmationId: String, username: String, isPhoneNumber: Boolean)
    }

    val binding by viewBinding(FragResetPasswordBinding::bind)

    val viewModel: ResetPasswordViewModel by viewModels(ResetPasswordViewModelProvider(this))

    /**
     * Runs on every resume, so coming back to this screen logs another view event.
     */
    override fun onResume() {
        super.onResume()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Forgot Password")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // State and events arrive on separate streams.
        viewModel.uiState.observe(viewLifecycleOwner, ::renderState)
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)

        binding.button.setOnClickListener(ForgotPasswordSubmitListener(this))

        // Sends the whole current text on each edit, including the text set by the InitInputWidget
        // event. A null editable is ignored.
        binding.inputLayout.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                editable ?: return
                viewModel.onTextChanged(editable.toString())
            }
        })

        var contactInfo = arguments?.getString(EXTRA_EXISTING_USERNAME)

        // Fall back to the username entered on the previous screen
        if (!contactInfo.isNotNullOrBlank()) {
            contactInfo = arguments?.getString(EXTRA_ENTERED_USERNAME)
        }

        // A missing or non-Boolean flag falls back to false, which is email mode.
        viewModel.onViewCreated(
            (arguments?.get(EXTRA_IS_PHONE_PASSWORD_RESET) as? Boolean) ?: false,
            contactInfo
        )
    }

    private fun renderState(state: ResetPasswordState) {
        with(binding) {
            button.setText(state.ctaButtonTitle)
            button.isEnabled = state.enableButton

            if (state.loading) {
                // Shows the loading indicator with an empty message.
                showLoading("")
            } else {
                hideLoading()
            }

            inputLayout.hint = state.hint.getString(requireContext())

            inputLayout.isVisible = state.showUsernameWidget

            subtitle.setStyledText(state.subTitle)
        }
    }

    private fun handleEvents(event: ResetPasswordEvent) {
        when (event) {
            is ResetPasswordEvent.InitInputWidget -> with(binding.inputLayout) {
                // Phone mode uses the phone keyboard and attaches a PhoneValidator to the layout.
                // Email mode uses the text keyboard with the email variation.
                if (event.isPhoneReset) {
                    editText?.inputType = InputType.TYPE_CLASS_PHONE
                    PhoneValidator(this)
                } else {
                    editText?.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
                // Set after the input type, and it fires the text watcher, so the view model sees
                // the prefilled value.
                editText?.setText(event.userName)
            }
            is ResetPasswordEvent.Error ->
                notifyFragmentError(event.exception)
            is ResetPasswordEvent.OTPCodeSent ->
                (activity as? ActionListener)?.onOtpCodeSent(event.confirmationId, event.username, event.isPhoneNumber)
            is ResetPasswordEvent.OTPCodeSendFailed -> showDialogOnce(RalvorioModalDialog
                .create(
                    title = getString(2131955341),
                    body = getString(2131955517),
                    primaryText = getString(2131955448),
                    cancellable = false
                ), childFragmentManager, null)
        }
    }

    /**
     * Ignores requestCode and data, so any primary click ends the flow through the host's
     * onFinish.
     */
    override fun onPrimaryClick(requestCode: Int, data: Bundle?) {
        activity?.let { (it as? ActionListener)?.onFinish() }
    }

    /**
     * Left empty; the send-failure dialog above sets no secondary button.
     */
    override fun onSecondaryClick(id: Int, bundle: Bundle?) {}

    companion object {
        private const val EXTRA_EXISTING_USERNAME = "existingUsername"
        private const val EXTRA_ENTERED_USERNAME = "enteredUsername"
        private const val EXTRA_IS_PHONE_PASSWORD_RESET = "isPhonePasswordReset"

        /**
         * The given email is stored as the existing username. onViewCreated prefers it over
         * enteredUsername unless it is blank.
         */
        fun newEmailInstance(
            existingEmail: String,
            enteredUsername: String?
        ) = getInstance(existingEmail, false, enteredUsername)

        fun newPhoneInstance(
            existingPhone: String,
            enteredUsername: String?
        ) = getInstance(existingPhone, true, enteredUsername)

        /**
         * A null enteredUsername is stored as null in the Bundle, and onViewCreated reads it back
         * as null.
         */
        private fun getInstance(
            contactInfo: String,
            isPhoneReset: Boolean,
            enteredUsername: String?
        ): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_EXISTING_USERNAME, contactInfo)
                    putString(EXTRA_ENTERED_USERNAME, enteredUsername)
                    putBoolean(EXTRA_IS_PHONE_PASSWORD_RESET, isPhoneReset)
                }
            }
        }
    }
}
