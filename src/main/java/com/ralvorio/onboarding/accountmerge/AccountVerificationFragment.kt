/*
 * Lets the user pick one of two offered account options, then continue or leave the app, passing
 * every tap and back press to AccountVerificationViewModel. The view model is built from the
 * saved-state handle and the account verification repository. It answers through two LiveData
 * streams: state, which renderState applies to the views, and events, which show an error Snackbar
 * or close the app. Injection in onAttach must come before onResume reads the tracker.
 */
package com.ralvorio.onboarding.accountmerge

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ralvorio.data.onboarding.di.OnboardingDependencyHelper
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragmentAccountVerificationBinding
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * Fragment shown when a returning user's new account requires identity
 * verification. The user chooses between the offered account options.
 */
class AccountVerificationFragment : Fragment(R.layout.fragment_account_verification) {

    /**
     * View binding for fragment_account_verification layout.
     */
    private val binding by viewBinding(FragmentAccountVerificationBinding::bind)

    /**
     * Filled by getInjector().inject in onAttach; because it is lateinit, reading it before then
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: TrackingManager

    // ==========================================================================================
    // VIEW MODEL
    // ==========================================================================================

    /**
     * The view model for this fragment.
     */
    internal val viewModel by viewModels<AccountVerificationViewModel> { handle ->
        getInjector().accountVerificationViewModelFactory.create(
            OnboardingDependencyHelper(requireContext().applicationContext).accountVerificationRepository,
            handle,
        )
    }

    /**
     * Listener on the option group ([RadioGroup]) to detect a change
     * of the selected radio button.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        viewModel.onCheckedChange(isNewAccount = checkedId == binding.secondRadioButton.id)
    }

    // ==========================================================================================
    // LIFECYCLE CALLBACKS
    // ==========================================================================================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must precede any use of tracker; onResume always runs after onAttach.
        getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen from elsewhere logs another view.
        tracker.trackScreenViewWithDefaults("returning user new account required identity verification")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the default back behaviour with the view model's exit handling. Because it is
        // bound to viewLifecycleOwner, the callback is removed with the view and is not duplicated
        // when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onExitAppClick()
        }

        binding.primaryButton.setOnClickListener {
            viewModel.onPrimaryButtonClick()
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.onSecondaryButtonClick()
        }

        // A tap on a radio button can reach the view model twice: through this click listener and,
        // when the selection changes, through checkedChangeListener.
        binding.firstRadioButton.setOnClickListener {
            viewModel.onUserRadioButtonClick()
        }

        binding.secondRadioButton.setOnClickListener {
            viewModel.onNewRadioButtonClick()
        }

        binding.optionGroup.setOnCheckedChangeListener(checkedChangeListener)

        // Handles events emitted by the view model
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AccountVerificationEvent.HandleError -> Snackbar.make(
                    binding.root,
                    event.exception.localizedMessage.orEmpty(),
                    Snackbar.LENGTH_LONG
                ).show()
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, not just this screen.
                AccountVerificationEvent.ExitApp -> requireActivity().finishAffinity()
            }
        }

        // Saved states only: the default one (no masked contact) keeps the layout as drawn.
        viewModel.state.observe(viewLifecycleOwner) {
            // The cast assumes every emitted state is an AccountVerificationViewState; any other
            // type throws ClassCastException here.
            renderState(state = it as AccountVerificationViewState)
        }
    }

    /**
     * Updates the view based on latest [state].
     */
    private fun renderState(state: AccountVerificationViewState) {
        binding.apply {
            primaryButton.isEnabled = state.shouldEnablePrimaryButton
            primaryButton.isVisible = state.shouldShowPrimaryButton
            primaryButton.text =
                primaryButton.resources.getString(R.string.account_verification_continue_cta)
            secondaryButton.isVisible = state.shouldShowSecondaryButton
            secondaryButton.text =
                secondaryButton.resources.getString(R.string.account_verification_exit_app_cta)
            // Hiding the group also hides both radio buttons, whatever their own visibility values
            // below say.
            optionGroup.isVisible = state.shouldShowRadioGroup
            // The first option is the phone, the second the email (onCheckedChange), each hidden without its contact.
            firstRadioButton.text = state.phoneNumber
            // option1Visibility goes straight into View.visibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            firstRadioButton.visibility = state.option1Visibility
            secondRadioButton.text = state.email
            secondRadioButton.visibility = state.option2Visibility
        }
    }

    companion object
}
