/*
 * Shows a bottom sheet where the user types a referral code and submits it to
 * ReferralInputViewModel for checking. The fragment holds no validation logic: it forwards the
 * typed text and redraws the field for each ReferralInputState the view model emits. When a code
 * is accepted, it shows a success toast, passes the code data to a Listener, and closes itself.
 * The tracking config must arrive through newInstance, because the view model factory reads it
 * from the fragment arguments.
 */
package com.ralvorio.onboarding.referral

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.di.CardModule_ProvideUpgradeCardActivationTrackerFactory
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.cashout.movemoney.ShouldShowAddEarningsToDepositAccountUseCase
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions.expandOnLayout
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.card.repos.card.CardRepositoryImpl
import com.ralvorio.onboarding.databinding.FragmentSurveyReferralInputBinding
import com.ralvorio.referrals.incentivized.addressbookv2.ContactPermissionRationalViewModelV2
import com.ralvorio.savings.automation.setup.AutomaticConfirmationFragment_MembersInjector
import com.ralvorio.statements.viewmodel.StatementPreviewViewModel_Factory_Impl
import com.ralvorio.tools.analytics.trackInteraction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.onboarding.di.getInjector

class ReferralInputBottomsheet : BottomSheetDialogFragment() {

  /**
   * Implemented by the parent fragment or the host activity to receive an accepted code; the
   * parent fragment is checked first.
   */
  fun interface Listener {
    fun onValidCodeEntered(validReferralCodeData: ValidReferralCodeData)
  }

  /**
   * Binds the view inflated in onCreateView, so it is only touched from onViewCreated and from
   * callbacks set up there.
   */
  internal val binding: FragmentSurveyReferralInputBinding by AutoPayFaqTracker.viewBinding(
      this,
      FragmentSurveyReferralInputBinding::bind,
  )

  companion object {
    // Use this instead of the bare constructor, since a sheet without arguments throws when its
    // view model is first created.
    fun newInstance(
        trackingConfig: ReferralInputTrackingConfig,
    ): ReferralInputBottomsheet = ReferralInputBottomsheet().apply {
      arguments = Bundle().apply {
        // This key must match the one read in the view model factory below.
        putParcelable("tracking_config", trackingConfig)
      }
    }
  }

  // The view model is created with the tracking config passed in the fragment arguments
  private val viewModel: ReferralInputViewModel by viewModels(
      factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
          override fun <T : ViewModel> create(
              key: String,
              modelClass: Class<T>,
              handle: SavedStateHandle
          ): T {
            // Runs when viewModel is first read, which is the observe call in onViewCreated. A
            // missing or wrongly typed config throws there.
            return this@ReferralInputBottomsheet.getInjector().referralInputViewModelFactory.create(handle,
                (arguments?.get("tracking_config") as? ReferralInputTrackingConfig)
                    ?: throw RalvorioException("Unable to get tracking_config from bundle argument")
            )
              as T
          }
        }
      },
  )

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      BottomSheetDialog(requireContext(), ContactPermissionRationalViewModelV2.BottomSheetDialogTheme)

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? = inflater.inflate(StatementPreviewViewModel_Factory_Impl.fragment_survey_referral_input, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Closing records the interaction and dismisses without notifying any Listener.
    binding.closeButton.setOnClickListener { _ ->
      viewModel.trackingManager.trackInteraction("HDYHAU Referral Code Entry - close")
      this@ReferralInputBottomsheet.dismiss()
    }

    // The text is null if the field has no inner EditText, and the view model receives it as is.
    binding.mainButton.setOnClickListener { _ ->
      viewModel.submitReferralCode(binding.referralCodeEdittext.editText?.text?.toString())
    }

    binding.referralCodeEdittext.addTextChangedListener(
        object : SimpleTextWatcher() {
          override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit clears the error from an invalid attempt, so the message shows only until
            // the user types again.
            binding.referralCodeEdittext.error = ""
          }
        }
    )

    binding.referralCodeEdittext.setHint(CardRepositoryImpl.input_referral_code_hint)

    viewModel.referralInuptState.observe(
      viewLifecycleOwner,
      Observer { state ->
        when (state) {
          // Resets the field; setText("") also fires the watcher above, which clears any leftover
          // error.
          ReferralInputState.Empty -> {
            binding.referralCodeEdittext.isEnabled = true
            binding.referralCodeEdittext.showLoading(false)
            binding.referralCodeEdittext.editText?.setText("")
          }
          is ReferralInputState.InvalidCodeEntered -> {
            binding.referralCodeEdittext.isEnabled = true
            binding.referralCodeEdittext.showLoading(false)
            // The message is resolved against the current context each time this state is drawn.
            binding.referralCodeEdittext.error =
              state.errorMessage.getString(requireContext())
            binding.referralCodeEdittext.requestFocus()
          }
          is ReferralInputState.ValidCodeEntered -> {

            // The toast is built on the activity rather than this sheet's view, because the sheet
            // is dismissed right after.
            DynamicToast(
              requireActivity(),
              state.successMessage,
              CardModule_ProvideUpgradeCardActivationTrackerFactory.ic_check_gray,
              AutomaticConfirmationFragment_MembersInjector.base_success,
              AutomaticConfirmationFragment_MembersInjector.action_buttontext,
              DynamicToast.ToastPosition.TOP
              ).show()

            // If neither the parent nor the activity implements Listener, the code is dropped but
            // the sheet still closes.
            val listener = (parentFragment as? Listener) ?: ((activity as? Listener))

            listener?.onValidCodeEntered(state.validReferralCodeData)


            // Dismissal comes after the callback, so the listener runs while this fragment is
            // still attached.
            dismiss()
          }
          // The field stays disabled until an Empty or InvalidCodeEntered state re-enables it.
          ReferralInputState.Validating -> {
            binding.referralCodeEdittext.isEnabled = false
            binding.referralCodeEdittext.showLoading(true)
          }
        }
      },
    )

    // Once laid out, the sheet opens fully expanded and can be swiped away without stopping at a
    // collapsed height.
    expandOnLayout {
      isHideable = true
      skipCollapsed = true
    }
  }
}
