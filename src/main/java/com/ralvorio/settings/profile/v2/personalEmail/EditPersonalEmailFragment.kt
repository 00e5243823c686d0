/*
 * Lets the user edit a personal email address and request a verification code for it. The fragment
 * passes each text change and submit click to PersonalEmailEditViewModel, which is built from the
 * email and is_primary arguments plus a SavedStateHandle. Two streams come back. uiState drives
 * the field error and whether the button is enabled. One-shot events lock the form while a code is
 * sent, show failures as a toast, and hand a sent code's details to an ActionListener host.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragmentEditEmailBinding
import com.ralvorio.settings.di.internalInjector
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.validators.WhitespaceInputFilter

internal class EditPersonalEmailFragment : Fragment(R.layout.fragment_edit_email) {

    val binding by fragmentViewBinding(FragmentEditEmailBinding::bind)

    private val viewModel by viewModels<PersonalEmailEditViewModel> { savedStateHandle: SavedStateHandle ->
        // The activity hands both arguments on; a missing one throws instead of building the view
        // model.
        internalInjector.getPersonalEmailEditViewModelFactory().create(
            arguments?.getString(ARG_EMAIL)
                ?: throw RalvorioException("Unable to get personal_email from bundle argument"),
            arguments?.get("is_primary") as? Boolean
                ?: throw RalvorioException("Unable to get is_primary from bundle argument"),
            savedStateHandle
        )
    }

    override fun onResume() {
        super.onResume()

        // This runs on every return to the foreground, not only the first, so the view model sees
        // each resume.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SettingsUtils.setupToolbar(activity, R.string.settings_personal_email)

        with(binding) {
            emailLayout.addTextWatcher(object : SimpleTextWatcher() {
                override fun afterTextChanged(edt: Editable?) {
                    viewModel.onEmailFieldChanged(emailLayout.editText?.text.toString())
                }
            })

            submitButton.setOnClickListener { viewModel.onSendVerificationCodeClicked() }
        }

        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed and added again when it is recreated.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.emailLayout.error = when (state) {
                // Both Initial and ValidEmail clear the error with an empty string, while Initial
                // leaves the button as the layout set it.
                PersonalEmailEditViewState.Initial, is PersonalEmailEditViewState.ValidEmail -> ""
                is PersonalEmailEditViewState.InvalidEmail -> state.errorMessage.getString(requireContext())
            }

            // ValidEmail sets the button from its state; InvalidEmail disables it.
            if (state is PersonalEmailEditViewState.ValidEmail) {
                binding.submitButton.isEnabled = state.ctaEnabled
            } else if (state is PersonalEmailEditViewState.InvalidEmail) {
                binding.submitButton.isEnabled = false
            }
        }

        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                // SendingVerificationCode locks both the field and the button, and each outcome
                // below unlocks them again, so the user cannot edit or resubmit while a request is
                // running.
                PersonalEmailEditEvent.SendingVerificationCode -> {
                    binding.emailLayout.editText?.isEnabled = false
                    binding.submitButton.isEnabled = false
                }
                is PersonalEmailEditEvent.ErrorSendingVerificationCode -> {
                    // The failure shows as a toast rather than as a field error, so the email text
                    // and its validation state stay as they were.
                    showFragmentToast(event.errorMessage.getString(requireContext()))
                    binding.emailLayout.editText?.isEnabled = true
                    binding.submitButton.isEnabled = true
                }
                is PersonalEmailEditEvent.VerificationCodeSent -> {
                    // The activity hosts this screen; a parent fragment may as well.
                    (activity as? ActionListener ?: parentFragment as? ActionListener)?.onEmailUpdate(
                        event.email,
                        event.confirmationId,
                        event.isPrimary,
                    )

                    // The form is enabled again after the hand-off, so it is still usable if this
                    // screen stays shown.
                    binding.emailLayout.editText?.isEnabled = true
                    binding.submitButton.isEnabled = true
                }
            }
        }

        binding.emailLayout.setFilters(arrayOf(WhitespaceInputFilter()))

        // The argument is copied in only on first creation, so after recreation the restored field
        // text is kept rather than overwritten.
        if (savedInstanceState == null) {
            binding.emailLayout.run {
                editText?.setText(arguments?.get(ARG_EMAIL) as? String)
            }
        }
    }

    /**
     * The host implements this interface and receives the sent email, a confirmation id that may
     * be null, and the primary flag.
     */
    interface ActionListener {
        fun onEmailUpdate(email: String, confirmationId: String?, isPrimary: Boolean)
    }

    companion object {
        private const val ARG_EMAIL = "personal_email"
    }
}
