/*
 * Shows a bottom sheet where the user types a referral code, and renders the validation states
 * that ReferralInputViewModel emits. The view model is built lazily from the injector's factory,
 * using the saved-state handle and a ReferralInputTrackingConfig that newInstance stores in the
 * arguments bundle. Taps on the close image and the submit button are handed to
 * ReferralInputBottomsheetClickListener with this sheet. The state observer turns each
 * ReferralInputState into changes to input enabling, error text, loading or a success toast. For a
 * valid code, the sheet passes the code data to a host implementing Listener and then dismisses
 * itself.
 */
package com.ralvorio.onboarding.referral.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragmentSurveyReferralInputBinding
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.referral.ReferralInputState
import com.ralvorio.onboarding.referral.ReferralInputTrackingConfig
import com.ralvorio.onboarding.referral.ReferralInputViewModel
import com.ralvorio.onboarding.referral.ValidReferralCodeData
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.fragmentViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReferralInputBottomsheet : BottomSheetDialogFragment() {

    val binding by fragmentViewBinding(FragmentSurveyReferralInputBinding::bind)

    /**
     * The view model is only created when it is first accessed. At that point the arguments must
     * hold a ReferralInputTrackingConfig under the same key that newInstance writes. If the config
     * is missing or has another type, the cast yields null and a RalvorioException is thrown.
     */
    val viewModel: ReferralInputViewModel by viewModels { handle ->
        val referralInputViewModelFactory = getInjector().referralInputViewModelFactory
        val trackingConfig = arguments?.get("tracking_config") as? ReferralInputTrackingConfig
            ?: throw RalvorioException("Unable to get tracking_config from bundle argument")
        referralInputViewModelFactory.create(handle, trackingConfig)
    }

    /**
     * Supplies a BottomSheetDialog with the module's own style instead of the default dialog
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_survey_referral_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            closeImage.setOnClickListener(ReferralInputBottomsheetClickListener(this@ReferralInputBottomsheet, 0))
            submitButton.setOnClickListener(ReferralInputBottomsheetClickListener(this@ReferralInputBottomsheet, 1))
            // The text watcher is registered once per view creation and fires on every edit of the
            // field.
            referralInputLayout.addTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    binding.referralInputLayout.error = ""
                }
            })
            referralInputLayout.setHint(R.string.CODE_ENTRY_PAGE_INPUT_TEXTFIELD)
        }
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the binding is
        // only touched while the view exists.
        viewModel.stateFlow.observe(viewLifecycleOwner) { state ->
            when (state) {
                ReferralInputState.Empty -> {
                    binding.referralInputLayout.isEnabled = true
                    binding.referralInputLayout.editText?.setText("")
                }
                is ReferralInputState.InvalidCodeEntered -> {
                    binding.referralInputLayout.isEnabled = true
                    binding.referralInputLayout.error =
                        state.errorMessage.getString(requireContext())
                    binding.referralInputLayout.requestFocus()
                }
                is ReferralInputState.ValidCodeEntered -> {
                    // The toast is shown before the host is notified. The parent fragment is
                    // checked first and the activity second. If neither implements Listener, no
                    // one receives the code, but the sheet still dismisses.
                    DynamicToast(
                        requireActivity(),
                        state.successMessage,
                        R.drawable.ic_checkmark,
                        R.color.green,
                        R.color.colorBackground,
                        DynamicToast.ToastPosition.TOP
                    )
                    (parentFragment as? Listener ?: activity as? Listener)?.onValidCodeEntered(
                        state.validReferralCodeData
                    )
                    dismiss()
                }
                // Input stays disabled while validation is in progress; the Empty and
                // InvalidCodeEntered branches turn it back on.
                ReferralInputState.Validating -> {
                    binding.referralInputLayout.isEnabled = false
                    binding.referralInputLayout.setLoading(true)
                }
            }
        }

        // Opens the sheet fully expanded rather than in its collapsed peek height.
        BottomSheetDialogFragmentExtensions.configure(this) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        fun newInstance(trackingConfig: ReferralInputTrackingConfig): ReferralInputBottomsheet =
            ReferralInputBottomsheet().apply {
                // This argument key must match the one read in the viewModel factory block.
                arguments = Bundle().apply { putParcelable("tracking_config", trackingConfig) }
            }
    }

    /**
     * Declared as a fun interface, so a host can supply it as a lambda.
     */
    fun interface Listener {
        fun onValidCodeEntered(validReferralCodeData: ValidReferralCodeData)
    }
}
