/*
 * Shows a code-entry screen for verifying a personal email address. The code field is capped at
 * four characters, and a debounced watcher marks the field valid or invalid and enables or
 * disables the submit button. The back, resend and submit controls forward to the view model,
 * which is built through the callback class's case 2. Results from modal dialogs come back through
 * the two Listener methods, chosen by request id, and the screen view is tracked on each resume.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.textwatchers.DebouncedTextWatcher
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.settings.R
import com.ralvorio.settings.databinding.FragmentVerifyEmailBinding
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

class PersonalEmailVerificationFragment : Fragment(R.layout.fragment_verify_email),
    RalvorioModalDialog.Listener {

    val binding by viewBinding(FragmentVerifyEmailBinding::bind)
    /**
     * The view model is created from the saved state handle by case 2 of the callback, and the
     * cast relies on that case returning this view model type.
     */
    internal val viewModel: PersonalEmailVerificationViewModel by viewModels { savedStateHandle ->
        PersonalEmailVerificationFragmentCallback(this, 2).invoke(savedStateHandle) as PersonalEmailVerificationViewModel
    }

    // The submit button is only enabled once the full 4-character code is entered
    private val textWatcher = object : DebouncedTextWatcher(600) {
        override fun onDebouncedTextChanged(sequence: CharSequence?) {
            // Null text and any length other than four both take the invalid branch, so deleting
            // one character from a full code disables the button again once the debounce settles.
            if (sequence != null && sequence.length == 4) {
                RalvorioTextInputLayout.applyValidity(binding.inputLayout, true)
                binding.primaryButton.isEnabled = true
            } else {
                RalvorioTextInputLayout.applyValidity(binding.inputLayout, false)
                binding.primaryButton.isEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a dialog or another screen logs the view
        // again.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Settings - Update Username - Verification Code Input - Email",
            mapOf("isPrimary" to viewModel.isPrimary)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            imageView.setOnClickListener { requireActivity().onBackPressed() }
            secondaryButton.setOnClickListener { viewModel.resendVerification() }
            primaryButton.setOnClickListener {
                // Submits the typed text and the checkbox state with false as the last flag, while
                // the modal's primary button resubmits with true for both flags.
                viewModel.submitCode(inputLayout.editText?.text.toString(), checkBox.isChecked, false)
            }

            val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            // Because the filter stops input at four characters, the watcher's length check can
            // only see lengths from zero to four.
            inputLayout.setFilters(filterArray)
            inputLayout.addTextWatcher(textWatcher)

            // The address is read from the fragment arguments under paramPersonalEmail and
            // formatted into the message about where the code was sent.
            val personalEmail = arguments?.get(paramPersonalEmail)
            secondText.text = getString(R.string.profile_change_personal_email_sent, personalEmail)
        }

        // The callback's cases 0 and 1 render the view model's state and events.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            uiState?.let { PersonalEmailVerificationFragmentCallback(this, 0).invoke(it) }
        }

        viewModel.eventsView.observeOnOwner(viewLifecycleOwner) { event ->
            PersonalEmailVerificationFragmentCallback(this, 1).invoke(event)
        }
    }

    override fun onRalvorioModalPrimaryButtonClicked(requestId: Int, data: Bundle?) {
        when (requestId) {
            // For request 114214, the code is taken from the dialog's data under
            // "verification_code".
            114213 -> requireActivity().onBackPressed()
            114214 -> viewModel.submitCode(data?.getString("verification_code"), true, true)
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(requestId: Int, data: Bundle?) {
        // Only request 114214 is tracked here, and no navigation happens on this path, so any
        // other id does nothing.
        if (requestId == 114214) {
            viewModel.trackingManager.trackElementInteraction(
                "Go Back",
                "Settings - Update Username - Verification Code Input - Email",
                mapOf("isPrimary" to viewModel.isPrimary)
            )
        }
    }

    interface ActionListener {
        fun onPersonalEmailVerified()
    }

    companion object {
        internal const val paramPersonalEmail = "personal_email"
    }
}
