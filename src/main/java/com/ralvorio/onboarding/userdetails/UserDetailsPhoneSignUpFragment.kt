/*
 * Collects a first and last name during phone sign-up and lets the user attach a referral code.
 * Typing and focus changes write copies of the view model's state, and handleViewState renders
 * each state that stateFlow emits onto the button, the error texts and the referral input.
 * Continue sends the current texts to the view model. Referral taps raise a single event that the
 * events observer handles, and a back press is logged before it is passed on.
 */
package com.ralvorio.onboarding.userdetails

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragUserDetailsPhoneSignUpBinding
import com.ralvorio.onboarding.referral.ReferralCodeState
import com.ralvorio.onboarding.referral.ValidReferralCodeData
import com.ralvorio.onboarding.referral.ReferralCodeInput
import com.ralvorio.onboarding.referral.ui.ReferralInputBottomsheet
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.placeholder
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpViewModel.Companion.matchesNamePattern
import com.ralvorio.ui.util.viewBinding

class UserDetailsPhoneSignUpFragment :
  Fragment(R.layout.frag_user_details_phone_sign_up),
  ReferralInputBottomsheet.Listener,
  ReferralCodeInput.Listener {

  private val binding by viewBinding(FragUserDetailsPhoneSignUpBinding::bind)

  private val viewModel: UserDetailsPhoneSignUpViewModel by viewModels(UserDetailsPhoneSignUpCallback(this))

  private val textWatcher = object : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
      // Errors are cleared while typing; they are shown again when a field loses focus.
      updateEnableButton()
    }
  }

  /**
   * Errors are computed only when a name field loses focus, so a field shows no error until the
   * user leaves it.
   */
  private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
    if (!hasFocus) updateErrors()
  }

  override fun onResume() {
    super.onResume()
    hideActionBar()
    // This runs on every resume, so the keyboard reopens on the first name field whenever the
    // screen comes back to the foreground.
    AHKeyboard.showKeyboard(requireActivity(), binding.firstNameInput, 2)

    viewModel.trackingManager.trackScreenViewWithDefaults(SCREEN_NAME)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding) {
      firstNameInput.editText?.onFocusChangeListener = focusListener
      lastNameInput.editText?.onFocusChangeListener = focusListener

      firstNameInput.editText?.addTextChangedListener(textWatcher)
      lastNameInput.editText?.addTextChangedListener(textWatcher)
    }

    // Each emitted state redraws the button, both errors and the referral input, so views are
    // never set directly from the handlers below.
    viewModel.stateFlow.observe(viewLifecycleOwner, ::handleViewState)

    // The banner tap, the prompt and the edit action all emit the same event, so all three open
    // the bottom sheet; the submitted details go to the parent fragment or the activity.
    viewModel.events.observeOnOwner(viewLifecycleOwner, UserDetailsOnEventCallback(this))

    binding.continueButton.setOnClickListener {
      // The texts are read at click time rather than taken from state, so they always match what
      // is on screen.
      viewModel.onContinueClicked(
        binding.firstNameInput.editText?.text.toString(),
        binding.lastNameInput.editText?.text.toString()
      )
    }
    binding.referralContainer.setOnClickListener {
      viewModel.mutableEvents.setSingleEventValue(UserDetailsPhoneSignUpEvent.ShowReferralInput)
    }
    binding.referralInput.setListener(this)

    val callback = object : OnBackPressedCallback(true) {
      // The log records whether the button was enabled and whether the user had typed before
      // leaving.
      override fun handleOnBackPressed() = with(viewModel) {
        logger.logInfoWithDefaults(
          MESSAGE_ON_BACK_PRESSED,
          mapOf(
            SCREEN_NAME_KEY to SCREEN_NAME,
            CTA_ENABLED_KEY to state.enableButton,
            LOADING_KEY to false,
            USER_INTERACTED_KEY to state.hasInteractedWithInput
          )
        )

        // The dispatcher skips a disabled callback, so disabling this one before dispatching again
        // lets the next handler or the activity perform the navigation. Re-enabling it keeps later
        // presses logged.
        isEnabled = false
        requireActivity().onBackPressedDispatcher.onBackPressed()
        isEnabled = true
      }
    }
    // Binding the callback to viewLifecycleOwner removes it when the view is destroyed, so
    // recreated views do not stack callbacks.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
  }

  private fun handleViewState(viewState: UserDetailsPhoneSignUpViewState) {
    with(binding) {
      continueButton.isEnabled = viewState.enableButton
      firstNameInput.setError(viewState.firstNameError.getString(requireContext()))
      lastNameInput.setError(viewState.lastNameError.getString(requireContext()))

      referralInput.render(viewState.referralCodeState)
    }
  }

  // Clears the errors while typing and enables the button once both names are valid.
  private fun updateEnableButton() {
    val firstName = binding.firstNameInput.editText?.text.toString()
    val lastName = binding.lastNameInput.editText?.text.toString()
    // Both names must match the pattern. For example, a valid first name with an empty last name
    // leaves the button disabled. The interaction flag set here is what the back-press log
    // reports.
    viewModel.state = viewModel.state.copy(
      firstNameError = IStyleableText.placeholder(),
      lastNameError = IStyleableText.placeholder,
      enableButton = firstName.matchesNamePattern() && lastName.matchesNamePattern(),
      hasInteractedWithInput = true
    )
  }

  /**
   * This revalidates both fields, not only the one that lost focus. The button flag and the
   * interaction flag are left as they were.
   */
  private fun updateErrors() {
    val firstName = binding.firstNameInput.editText?.text.toString()
    val lastName = binding.lastNameInput.editText?.text.toString()
    viewModel.state = viewModel.state.copy(
      firstNameError = UserDetailsPhoneSignUpViewModel.validateName(firstName),
      lastNameError = UserDetailsPhoneSignUpViewModel.validateName(lastName)
    )
  }

  override fun onPromptClicked() {
    viewModel.mutableEvents.setSingleEventValue(UserDetailsPhoneSignUpEvent.ShowReferralInput)
  }

  override fun onEditClicked() {
    viewModel.mutableEvents.setSingleEventValue(UserDetailsPhoneSignUpEvent.ShowReferralInput)
  }

  /**
   * This opens the given FAQ link in a custom tab. It does nothing when the fragment has no
   * activity.
   */
  override fun onCodeEntered(faqLink: String) {
    activity?.let { CustomTabsLauncher.launch(faqLink, it) }
  }

  override fun onValidCodeEntered(validReferralCodeData: ValidReferralCodeData) {
    // This stores a referral state built from GONE, VISIBLE and the validated data. The next
    // render hands that state to referralInput.
    viewModel.state = viewModel.state.copy(
      referralCodeState = ReferralCodeState(View.GONE, View.VISIBLE, validReferralCodeData)
    )
  }

  /**
   * Contract for receiving the final names and the optional referral code.
   */
  interface Listener {

    fun onUserDetailsSubmitted(firstName: String, lastName: String, referralCode: String?)
  }

  companion object {

    fun newInstance(): UserDetailsPhoneSignUpFragment = UserDetailsPhoneSignUpFragment()

    /**
     * The same value is sent as the tracked screen view and as the screen name in the back-press
     * log.
     */
    private const val SCREEN_NAME = "Tell Us About Yourself"

    private const val MESSAGE_ON_BACK_PRESSED = "[INC-406] Back button pressed during account creation"

    private const val SCREEN_NAME_KEY = "screenName"

    private const val CTA_ENABLED_KEY = "ctaEnabled"

    private const val LOADING_KEY = "loadingVisible"

    private const val USER_INTERACTED_KEY = "hasInteractedWithInput"
  }
}
