/*
 * Runs the password-creation screen: a password field checked by a validator, a consent checkbox,
 * a submit button, and headline and consent text with tappable link spans. Input changes are
 * written as copied state into the view model's SavedStateHandle under STATE_KEY, and the observed
 * LiveData then turns the submit button on or off. Results go to the host activity through
 * ActionListener, and back presses are logged before normal back handling runs.
 */
package com.ralvorio.onboarding.createpassword

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragCreatePasswordBinding
import com.ralvorio.onboarding.ui.onboard.RalvorioTermsOfService
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.validators.PasswordValidator

class CreatePasswordFragment : Fragment(R.layout.frag_create_password) {

    /**
     * The host activity must implement CreatePasswordViewModel.Factory, or the hard cast throws
     * ClassCastException. The lambda receives the SavedStateHandle that holds all screen state.
     */
    internal val viewModel: CreatePasswordViewModel by viewModels { savedStateHandle ->
        (requireActivity() as CreatePasswordViewModel.Factory).create(savedStateHandle)
    }

    val binding by fragmentViewBinding(FragCreatePasswordBinding::bind)

    /**
     * Every link span calls this. It records an interaction event named after the tapped text,
     * then asks the host to open the terms. If the activity does not implement ActionListener,
     * only the event is tracked.
     */
    private fun handleLinkClick(
        ralvorioTermsOfService: RalvorioTermsOfService,
        linkText: String,
    ) {
        viewModel.trackingManager.trackElementInteractionWithDefaults(linkText)
        val listener = activity as? ActionListener
        listener?.onTermsLinkClicked()
    }

    override fun onPause() {
        AHKeyboard.hideKeyboardForFragment(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so every return to the foreground reopens the keyboard on the
        // password field and records another screen view.
        AHKeyboard.showKeyboard(requireActivity(), binding.textInput, 2)
        viewModel.trackingManager.trackScreenViewWithDefaults(screenName = "Password Creation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This pops the parent back stack directly and so skips the back callback below; leaving
        // this way is not logged.
        binding.icon.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The validator reports each result to onPasswordValidated, which also marks the input as
        // touched.
        PasswordValidator(binding.textInput, false, viewModel::onPasswordValidated)

        // STATE_KEY is the same key viewStateLiveData reads, so this write reaches the observer
        // below and updates the submit button.
        binding.termsCheckbox.setOnCheckedChangeListener { _,	isChecked ->
            val newState = viewModel.viewState.copy(isESignChecked = isChecked)
            viewModel.savedStateHandle[CreatePasswordViewModel.STATE_KEY] = newState
        }

        binding.submit.setOnClickListener {
            val listener = activity as? ActionListener
            listener?.onPasswordCreated()
        }

        // LinkMovementMethod is required for a tap on the clickable span to run its action.
        with(binding.termsCheckbox) {
            val footerText = CreatePasswordConfigVars.eSignConsentMessage
            val linkText = CreatePasswordConfigVars.eSignConsentPlaceholder
            val spannable = SpannableString(footerText)
            spannable.addColorSpan(
                linkText = linkText,
                color = requireContext().getColor(R.color.bright_green),
                underlined = true,
                onClickAction = { handleLinkClick(RalvorioTermsOfService.PRIVACY_POLICY, linkText) },
            )
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
        }

        with(binding.headline) {
            val headline = CreatePasswordConfigVars.createPasswordDisclaimerMessage
            val firstLink = CreatePasswordConfigVars.generalTermsOfServicePlaceholder
            val secondLink = CreatePasswordConfigVars.cashOutAgreementPlaceholder
            val thirdLink = CreatePasswordConfigVars.privacyPolicyPlaceholder
            val spannable = SpannableString(headline)
            spannable.addColorSpan(
                linkText = firstLink,
                color = requireContext().getColor(R.color.bright_green),
                underlined = true,
                onClickAction = { handleLinkClick(RalvorioTermsOfService.PRIVACY_POLICY, firstLink) },
            )
            spannable.addColorSpan(
                linkText = secondLink,
                color = requireContext().getColor(R.color.bright_green),
                underlined = true,
                onClickAction = { handleLinkClick(RalvorioTermsOfService.PRIVACY_POLICY, secondLink) },
            )
            spannable.addColorSpan(
                linkText = thirdLink,
                color = requireContext().getColor(R.color.bright_green),
                underlined = true,
                onClickAction = { handleLinkClick(RalvorioTermsOfService.PRIVACY_POLICY, thirdLink) },
            )
            text = spannable
            movementMethod = LinkMovementMethod.getInstance()
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; the
        // button simply mirrors enableButton.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            binding.submit.isEnabled = state.enableButton
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A snapshot of the state at the moment of the press, including whether the
                    // user ever typed.
                    val data = buildMap {
                        put("screenName", "Password Creation")
                        put("ctaEnabled", viewModel.viewState.enableButton)
                        put("hasInteractedWithInput", viewModel.viewState.hasInteractedWithInput)
                    }
                    viewModel.logger.logInfoWithDefaults(
                        message = "[INC-406] Back button pressed during account creation",
                        params = data,
                    )
                    // Disabled so the dispatcher falls through to the default back handling
                    isEnabled = false
                    // While this callback is disabled, re-dispatching hands the press to the next
                    // enabled callback or to the default back behaviour. Re-enabling it afterwards
                    // means the next back press is logged again.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            },
        )
    }

    interface ActionListener {
        fun onPasswordCreated()
        fun onTermsLinkClicked()
    }

    companion object
}
