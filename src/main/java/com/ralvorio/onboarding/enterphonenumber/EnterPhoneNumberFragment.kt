/*
 * Collects a phone number during sign-up and passes the outcome to the host activity. Typed text
 * goes through a debounced watcher into the view model's validation. The view model's state is
 * drawn onto the continue button, the SMS consent checkbox, the legal text, the input's loading,
 * error and validity look, and a footer with a tappable link. One-off events from the view model
 * are forwarded to the activity's ActionListener. When the data model's flag is set, a device hint
 * picker is launched as the view is created, and its result goes back to the view model.
 */
package com.ralvorio.onboarding.enterphonenumber

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.textwatchers.DebouncedTextWatcher
import com.ralvorio.core.design.util.extensions.applyLinkSpan
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragEnterPhoneNumberBinding
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.validators.PhoneValidator
import com.ralvorio.ui.util.viewBinding
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest

class EnterPhoneNumberFragment : Fragment(R.layout.frag_enter_phone_number) {

    companion object {
    }

    /**
     * The host activity must implement this; if it does not, submitted and login events are
     * ignored by the event observer.
     */
    interface ActionListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    private val viewModel: EnterPhoneNumberViewModel by viewModels { savedStateHandle ->
        EnterPhoneNumberViewModel(savedStateHandle)
    }
    internal val binding by viewBinding(FragEnterPhoneNumberBinding::bind)
    /**
     * Registered as a property initializer so that the launcher exists before the fragment starts,
     * which the Activity Result API requires; the result is handed unchanged to the view model.
     */
    private val hintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            viewModel.onHintRequestActivityResult(activityResult)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen logs another screen view.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Sign Up Form",
            mapOf("signupMethod" to "Phone Number")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AHKeyboard.showKeyboard(requireActivity(), binding.phoneInput, 2)

        // The PhoneValidator is only built around the input and is not kept; each change the
        // watcher reports goes to the view model as a string.
        binding.phoneInput.also { PhoneValidator(it) }
            .addTextWatcher(object : DebouncedTextWatcher(0L) {
                override fun onDebouncedTextChanged(text: CharSequence?) {
                    // A null text becomes the string "null" here, since toString on a nullable
                    // receiver returns that.
                    viewModel.validatePhoneNumber(text.toString())
                }
            })

        binding.logo.setOnClickListener {
            viewModel.onLogoClicked()
        }

        binding.continueButton.setOnClickListener {
            viewModel.onContinueButtonClicked()
        }

        // Each event is mapped to the listener: a submitted number calls the primary action and a
        // login request calls the secondary one.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            val listener = requireActivity() as? ActionListener ?: return@observeOnOwner
            when (event) {
                is EnterPhoneNumberEvent.PhoneNumberSubmitted -> listener.onPrimaryAction()
                is EnterPhoneNumberEvent.LoginRequested -> listener.onSecondaryAction()
            }
        }

        viewModel.stateStore.observe(viewLifecycleOwner) { state ->
            binding.continueButton.isEnabled = state.enableButton
            binding.smsAdsConsentCheck.visibility =
                if (state.showSMSComplianceCheckbox) View.VISIBLE else View.GONE
            binding.legalText.visibility =
                if (state.showSMSComplianceMessage) View.VISIBLE else View.GONE
            binding.legalText.text = state.smsComplianceMessage
            with(binding) {
                // Only the first matching branch runs, so loading hides an error and an error
                // hides validity. For example, with isLoading and showError both true, the field
                // shows loading and keeps any earlier error text. Only the final branch turns
                // loading off and clears the error.
                when {
                    state.isLoading -> phoneInput.setLoading(true)
                    state.showError -> {
                        phoneInput.error = when (state.isVoipError) {
                            true -> getString(R.string.voip_error_body)
                            else -> getString(R.string.error_invalid_phone_number)
                        }
                    }
                    state.isValidPhone -> RalvorioTextInputLayout.applyValidity(
                        phoneInput,
                        true
                    )
                    else -> with(phoneInput) {
                        setLoading(false)
                        error = ""
                        RalvorioTextInputLayout.applyValidity(this, false)
                    }
                }
            }
            // The footer span is rebuilt on every state emission, and tapping the tosLinkText part
            // calls the view model.
            SpannableString(state.tosMessage).apply {
                applyLinkSpan(
                    state.tosLinkText,
                    requireActivity().getColor(R.color.ah_interactive_enabled),
                    true,
                    { viewModel.onTermsAndConditionsLinkClicked() }
                )
            }.also { spannedString ->
                with(binding) {
                    // Without this movement method the clickable span would not receive taps.
                    footerText.movementMethod = LinkMovementMethod.getInstance()
                    footerText.text = spannedString
                }
            }
        }

        if (EnterPhoneNumberDataModel.shouldAskForPhoneNumberHint) {
            // Offer the phone numbers known to the device as input hints
            val hintRequest = HintRequest.Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val intentSender = Credentials.getClient(requireActivity())
                .getHintPickerIntent(hintRequest)
                .intentSender
            val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
            if (activity != null) {
                try {
                    // If no activity can show the picker, the hint is skipped and the number can
                    // still be typed by hand.
                    hintLauncher.launch(intentSenderRequest)
                } catch (e: ActivityNotFoundException) {
                    // No activity can show the hint picker
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Disabling this callback before dispatching again lets the press reach the next
                // handler or the default back action instead of coming back here. Re-enabling it
                // afterwards means later presses are logged too.
                override fun handleOnBackPressed() {
                    viewModel.logBackButtonPressed()
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        )
    }

}
