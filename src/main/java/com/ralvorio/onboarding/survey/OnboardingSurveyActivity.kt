/*
 * Hosts the onboarding survey. It sets the inflated binding as its content, adds
 * OnboardingSurveyFragment on first creation only, and passes the view model's navigation events
 * to a SurveyNavigationHandler. As the referral bottom sheet's listener, it stores a valid
 * referral code in the view model and enables the button while nothing is selected.
 */
package com.ralvorio.onboarding.survey

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.databinding.ActivitySurveyBinding
import com.ralvorio.onboarding.referral.ReferralCodeState
import com.ralvorio.onboarding.referral.ValidReferralCodeData
import com.ralvorio.onboarding.referral.ui.ReferralInputBottomsheet
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.transact
import kotlin.LazyThreadSafetyMode

class OnboardingSurveyActivity : AppCompatActivity(R.layout.activity_survey), ReferralInputBottomsheet.Listener {

    /**
     * No locking; the binding is first read in onCreate on the main thread.
     */
    private val binding: ActivitySurveyBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySurveyBinding.inflate(layoutInflater) }
    private val viewModel: OnboardingSurveyViewModel by viewModels { createSurveyViewModel(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            transact(null) {
                // Added without a back stack entry, so a back press does not pop it off.
                add(R.id.onboardingSurveyContainer, OnboardingSurveyFragment())
            }
        }
        val navigationHandler = SurveyNavigationHandler(this)
        // The observer is tied to this activity's lifecycle, so events are handled only while it
        // is active.
        viewModel.navigationEventsLiveData.observe(this) { navigationHandler(it) }
    }

    override fun onValidCodeEntered(validReferralCodeData: ValidReferralCodeData) {
        viewModel.referralCodeState.value = ReferralCodeState(8, 0, validReferralCodeData)
        viewModel.selectionState.also {
            val currentState = it.value
            // Only the NoSelection state is changed here; any other state keeps its own button
            // setting.
            if (currentState is SurveyOptionsState.NoSelection) {
                it.value = currentState.copy(buttonEnabled = true)
            }
        }
    }

    companion object
}
