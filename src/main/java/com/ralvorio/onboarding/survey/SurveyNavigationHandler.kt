/*
 * Turns survey navigation events into actions on the survey activity. The handler is itself a
 * function from an event to Unit, so it can be passed anywhere such a callback is expected, and
 * each branch of the when calls one private extension. Options and referral entry open as sheets
 * over the activity, the second-level screen replaces the survey container, and going back pops by
 * the same tag that placed it.
 */
package com.ralvorio.onboarding.survey

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.referral.ReferralInputTrackingConfig
import com.ralvorio.onboarding.referral.ui.ReferralInputBottomsheet
import com.ralvorio.onboarding.survey.seconLevel.OnboardingSurveySecondLevelFragment
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.showLoading

/**
 * Builds the survey view model from the injected factory, passing the survey strings of the activity
 */
fun OnboardingSurveyActivity.createSurveyViewModel(handle: SavedStateHandle): OnboardingSurveyViewModel {
    return getInjector().onboardingSurveyViewModelFactory.create(
        getString(R.string.onboarding_survey_title),
        getString(R.string.onboarding_survey_hint),
        handle
    )
}

/**
 * Handles navigation and popups in response to SurveyNavigationEvents
 */
class SurveyNavigationHandler(
    private val activity: OnboardingSurveyActivity
) : (SurveyNavigationEvent) -> Unit {
    override fun invoke(navigationEvent: SurveyNavigationEvent) {
        // with(activity) makes the activity the receiver, so the AppCompatActivity extensions
        // below run against it.
        with(activity) {
            when (navigationEvent) {
                SurveyNavigationEvent.ShowOptions -> onShowOptions()
                SurveyNavigationEvent.Exit -> onExitSurvey()
                SurveyNavigationEvent.ShowReferralInput -> onShowReferralInput()
                SurveyNavigationEvent.ShowLoading -> onShowLoading()
                is SurveyNavigationEvent.ShowSecondLevel -> onShowSecondLevel(navigationEvent.option)
                is SurveyNavigationEvent.GoBack -> onGoBack()
            }
        }
    }

    // These functions run with the survey activity as receiver
    private fun AppCompatActivity.onShowOptions() {
        SurveyOptionsFragment().show(supportFragmentManager, SurveyOptionsFragment.TAG)
    }

    private fun AppCompatActivity.onExitSurvey() {
        // Finishing the activity closes the whole survey, not just the current screen.
        finish()
    }

    private fun AppCompatActivity.onShowReferralInput() {
        ReferralInputBottomsheet.newInstance(
            ReferralInputTrackingConfig(
                "HDYHAU Referral Code Entry",
                "HDYHAU Referral Code Entry - enter code",
                "HDYHAU Referral Code Entry - close"
            )
        ).show(supportFragmentManager, "ReferralInputBottomsheet")
    }

    private fun AppCompatActivity.onShowLoading() {
        showLoading()
    }

    private fun AppCompatActivity.onShowSecondLevel(option: SurveyOption) {
        // The chosen option supplies the second-level title, hint and list, and the fragment goes
        // into onboardingSurveyContainer under the tag that onGoBack later passes to popBackStack,
        // so changing one tag without the other breaks going back.
        transact(OnboardingSurveySecondLevelFragment.TAG_ONB_SURVEY_2ND_LEVEL) {
            replace(
                R.id.onboardingSurveyContainer,
                OnboardingSurveySecondLevelFragment.newInstance(
                    option.secondLevelTitle,
                    option.secondLevelHint,
                    option.secondLevelList
                ), null
            )
        }
    }

    private fun AppCompatActivity.onGoBack() {
        popBackStack(OnboardingSurveySecondLevelFragment.TAG_ONB_SURVEY_2ND_LEVEL)
    }
}
