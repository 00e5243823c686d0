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
import com.ralvorio.core.design.util.extensions.applyClickableLink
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
            phoneNumber: String,
            email: String,
            hasAccess: Boolean,
            cameraAccess: Boolean
        )
    }

    companion object {}

    private val binding by viewBinding(FragmentEditPhoneBinding::bind)
    private val viewModel: PersonalPhoneEditViewModel by viewModels { savedStateHandle ->
        PersonalPhoneEditViewModel(savedStateHandle)
    }

    /**
     * Runs on every resume, so returning to this screen logs another view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackingManager.trackScreenView(
            "Personal phone verification - Phone input",
            mapOf("isPrimary" to viewModel.isPrimary)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SettingsUtils.setupToolbar(activity, R.string.change_phone_number)

        PhoneValidator(binding.phoneInput)

        binding.phoneInput.addTextWatcher(object : SimpleTextWatcher(){
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null s is passed on as the text "null".
                viewModel.onPhoneNumberUpdated(s.toString())
            }
        })

        binding.submitButton.setOnClickListener { viewModel.onContinueClicked() }

        binding.smsAdsConsentCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSmsConsentChanged(isChecked)
        }

        // observing state changes in the view model
        lifecycleScope.launch {
            // Collection runs only while at least STARTED. It is cancelled on stop and restarted
            // on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of a state when a newer one arrives. Each branch
                // here runs without suspending, so every state is applied in full.
                viewModel.viewStateLiveData.collectLatest { viewState ->
                    when(viewState){
                        is Initial -> {
                            val uiUtils = RalvorioTextInputLayout
                            binding.smsAdsConsentTextView.text = viewState.smsComplianceText
                            uiUtils.applyValidity(binding.phoneInput, viewState.showSuccess)
                            binding.submitButton.isEnabled = viewState.ctaEnabled
                            setSmsComplianceVisible(viewState.showSMSComplianceWidgets)
                            val subtitle = SpannableString(viewState.tosMessage)
                            applyClickableLink(
                                span = subtitle,
                                clickableContent = viewState.tosLinkText,
                                textColor = requireActivity().getColor(R.color.cta),
                                hasUnderline = true,
                                onClickAction = { viewModel.onTermsClicked() }
                            )
                            // Without LinkMovementMethod the clickable span set above would not
                            // receive taps.
                            binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
                            binding.subtitleText.text = subtitle
                        }
                        is ValidPhone -> {
                            val uiUtils = RalvorioTextInputLayout
                            uiUtils.applyValidity(binding.phoneInput, true)
                            binding.submitButton.isEnabled = viewState.ctaEnabled
                            setSmsComplianceVisible(viewState.showSMSComplianceWidgets)
                        }
                        is InvalidPhone -> {
                            binding.phoneInput.setError(viewState.errorMessage.getString(requireContext()))
                            // An invalid phone always disables submit, whatever ctaEnabled would
                            // be.
                            binding.submitButton.isEnabled = false
                            setSmsComplianceVisible(viewState.showSMSComplianceWidgets)
                        }
                    }
                    }
                }
        }
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            if (event is PersonalPhoneEditEvent.ValidatingPhone) {
                // Clears the error from an earlier invalid state once validation starts again.
                binding.phoneInput.error = null
            }
        }

        //Pre-populate field if necessary
        if (savedInstanceState == null) {
            // Prefills only on first creation, so restored text isn't overwritten after
            // recreation. The watcher is already registered, so the prefilled number also reaches
            // the view model. A missing or non-String argument gives null.
            binding.phoneInput.editText?.setText(arguments?.get("personal_phone") as? String)
        }
    }

    /**
     * GONE also frees the layout space. The checkbox and its text always change visibility
     * together.
     */
    fun setSmsComplianceVisible(visible: Boolean){
        binding.smsAdsConsentCheck.visibility = if(visible) View.VISIBLE else View.GONE
        binding.smsAdsConsentTextView.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
