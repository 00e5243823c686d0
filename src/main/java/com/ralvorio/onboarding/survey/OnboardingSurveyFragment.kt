/*
 * Shows the survey landing screen by rendering the selection and referral-code states that the
 * activity-scoped view model publishes, and forwards taps and referral input events back to it.
 * Observers are registered before onScreenViewed is reported. Both referral callbacks share a
 * guard that keeps input closed once a confirmed code exists.
 */
package com.ralvorio.onboarding.survey

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.FragmentSurveyLandingBinding
import com.ralvorio.onboarding.referral.ReferralCodeInput
import com.ralvorio.onboarding.referral.ReferralCodeState
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.viewBinding

class OnboardingSurveyFragment : Fragment(R.layout.fragment_survey_landing),
    ReferralCodeInput.Listener {

    private val binding by viewBinding(FragmentSurveyLandingBinding::bind)
    /**
     * This view model is scoped to the hosting activity, so other fragments of that activity share
     * it and it outlives this fragment's view.
     */
    internal val viewModel: OnboardingSurveyViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.selectionStateLiveData.observe(viewLifecycleOwner, ::renderOptionstate)
        viewModel.referralCodeStateLiveData.observe(viewLifecycleOwner, ::renderReferralCodeState)
        binding.skipButton.setOnClickListener { viewModel.onSkipClicked() }
        binding.startButton.setOnClickListener { viewModel.onStartClicked() }
        binding.descriptionText.setOnClickListener { viewModel.onSelectionClicked() }
        binding.referralInput.setListener(this)
        viewModel.onScreenViewed()
    }

    override fun onEditClicked() {
        // An already confirmed referral code keeps the input closed
        val validReferralData = viewModel.referralCodeState.value.validReferralData
        if (validReferralData != null && !validReferralData.isNewEntry) return
        viewModel.onReferralInputRequested()
    }

    /**
     * Opens the FAQ link in a custom tab, and does nothing if no activity is attached.
     */
    override fun onCodeEntered(faqLink: String) {
        activity?.let { CustomTabsLauncher.launch(faqLink, it) }
    }

    /**
     * Input is requested only when there is no valid referral data or that data is still a new
     * entry.
     */
    override fun onPromptClicked() {
        val validReferralData = viewModel.referralCodeState.value.validReferralData
        if (validReferralData != null && !validReferralData.isNewEntry) return
        viewModel.onReferralInputRequested()
    }

    /**
     * The hint resource is resolved only for NoSelection, while a selected option shows its
     * displayValue. Text color and start-button enablement come from the state in both cases.
     */
    private fun renderOptionstate(state: SurveyOptionsState) {
        val context = binding.descriptionText.context
        val text = when (state) {
            is SurveyOptionsState.NoSelection -> context.getString(state.hintText)
            is SurveyOptionsState.OptionSelected -> state.option.displayValue
        }
        binding.descriptionText.text = text
        binding.descriptionText.setTextColor(
            context.getColor(state.textColor),
        )
        binding.startButton.isEnabled = state.buttonEnabled
    }

    private fun renderReferralCodeState(state: ReferralCodeState) {
        binding.referralInput.render(state)
    }

    companion object
}
