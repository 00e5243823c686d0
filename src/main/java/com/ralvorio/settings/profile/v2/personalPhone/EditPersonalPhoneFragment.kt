/*
 * Lets the user enter a personal phone number. It forwards text edits, the SMS consent checkbox
 * and the continue tap to the view model, and draws the view model's state flow onto the phone
 * field, the submit button, the compliance widgets and the terms link. States are collected only
 * while the fragment is at least started, and collectLatest drops an unfinished render when a
 * newer state arrives. One-off events are observed separately: a ValidatingPhone event clears the
 * field error, and any other event goes to EditPersonalPhoneObserver in mode 1. The field is
 * prefilled from the "personal_phone" argument only on first creation, so a restored instance
 * keeps the user's own text.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.addColorSpan
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.settings.R
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.databinding.FragmentEditPhoneBinding
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewState.Initial
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewState.InvalidPhone
import com.ralvorio.settings.profile.v2.personalPhone.PersonalPhoneEditViewState.ValidPhone
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.validators.PhoneValidator
import com.ralvorio.ui.util.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EditPersonalPhoneFragment : Fragment(R.layout.fragment_edit_phone) {

    interface ActionListener {
        fun onContactConfirmed(
            phone: String,
            confirmationId: String?,
            isPrimary: Boolean,
            optInSms: Boolean
        )
    }

    companion object {}

    internal val binding by viewBinding(FragmentEditPhoneBinding::bind)
    /**
     * The factory's result is cast with a hard cast, so any other returned type throws
     * ClassCastException when the view model is first accessed.
     */
    private val viewModel: PersonalPhoneEditViewModel by viewModels { savedStateHandle ->
        // The observer's mode 0 builds the view model from the injector's factory and the
        // activity's arguments.
        EditPersonalPhoneObserver(this, 0).invoke(savedStateHandle) as PersonalPhoneEditViewModel
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen logs the view again, each time
        // tagged with the view model's isPrimary flag.
        viewModel.trackingManager.trackScreenView(
            "Personal phone verification - Phone input",
            mapOf("isPrimary" to viewModel.isPrimary)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SettingsUtils.setupToolbar(activity, R.string.change_phone_number)

        PhoneValidator(binding.phoneLayout)

        binding.phoneLayout.addTextWatcher(object : SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change forwards the whole current text, not just the edited range.
                viewModel.onPhoneNumberUpdated(s.toString())
            }
        })

        binding.submitButton.setOnClickListener { viewModel.onContinueClicked() }

        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSmsConsentChanged(isChecked)
        }

        // observing state changes in the view model
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and starts again on the next start,
            // so the latest state is drawn again after the user returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collectLatest { viewState ->
                    when(viewState){
                        is Initial -> {
                            val uiUtils = RalvorioTextInputLayout
                            binding.titleText.text = viewState.smsComplianceText
                            // Only the Initial state takes the validity styling from showSuccess;
                            // ValidPhone below always marks the field valid.
                            uiUtils.applyValidity(binding.phoneLayout, viewState.showSuccess)
                            binding.submitButton.isEnabled = viewState.ctaEnabled
                            setSmsComplianceVisible(viewState.showSMSComplianceWidgets)
                            val subtitle = SpannableString(viewState.tosMessage)
                            subtitle.addColorSpan(
                                linkText = viewState.tosLinkText,
                                color = requireActivity().getColor(R.color.cta),
                                underlined = true,
                                onClickAction = { viewModel.onTermsClicked() }
                            )
                            // Without LinkMovementMethod the clickable span added above gets no
                            // taps, so tapping the terms link would do nothing.
                            binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                            binding.subtitleText.text = subtitle
                        }
                        is ValidPhone -> {
                            val uiUtils = RalvorioTextInputLayout
                            uiUtils.applyValidity(binding.phoneLayout, true)
                            binding.submitButton.isEnabled = viewState.ctaEnabled
                            setSmsComplianceVisible(viewState.showSMSComplianceWidgets)
                        }
                        is InvalidPhone -> {
                            // The message resolves against the context here, and the button is
                            // disabled whatever the state's ctaEnabled holds.
                            binding.phoneLayout.setError(viewState.errorMessage.getString(requireContext()))
                            binding.submitButton.isEnabled = false
                            setSmsComplianceVisible(viewState.showSMSComplianceWidgets)
                        }
                    }
                    }
                }
        }
        // This uses the view's lifecycle owner rather than the fragment's, because the handler
        // touches binding views that go away with the view.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            if (event is PersonalPhoneEditEvent.ValidatingPhone) {
                // This clears any error left by an earlier InvalidPhone state while the new number
                // is being checked.
                binding.phoneLayout.error = null
            } else {
                // Sending, its outcome and the terms link are the observer's other mode.
                EditPersonalPhoneObserver(this, 1).invoke(event)
            }
        }

        //Pre-populate field if necessary
        if (savedInstanceState == null) {
            // A missing or non-String argument becomes null through the safe cast, and
            // setText(null) leaves the field empty.
            binding.phoneLayout.editText?.setText(arguments?.get("personal_phone") as? String)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the checkbox and title give up their layout space; the two
     * always change together.
     */
    fun setSmsComplianceVisible(visible: Boolean){
        binding.checkBox.visibility = if(visible) View.VISIBLE else View.GONE
        binding.titleText.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
