/*
 * Maps each view model State to activity actions. Loading shows a loading fragment. FetchSuccess
 * removes it, adds the settings screen and seeds the tip. UpdateSuccess records an analytics event
 * and finishes with RESULT_OK. Error dismisses loading and finishes. The observer writes to the
 * view model's tip value and reads it back when an update succeeds.
 */
package com.ralvorio.balanceshieldV3.ui

import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import android.app.Activity
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.extensions.fragmentTransaction

class StateObserver(private val activity: BalanceShieldSettingActivity3) : (BalanceShieldSettingViewModel3.State) -> Unit {

    /**
     * Handles the state emits from the Shield Settings viewModel, it handles loading state, fetch success,
     * update success and error.
     */
    override fun invoke(state: BalanceShieldSettingViewModel3.State) {
        when (state) {
            is BalanceShieldSettingViewModel3.State.Loading -> activity.showSupportLoadingFragment()
            is BalanceShieldSettingViewModel3.State.FetchSuccess -> {
                activity.dismissSupportLoadingFragment()
                activity.fragmentTransaction { SettingsFragmentTransaction(state.uiState)(this) }
                // The fetched tip is copied into the view model only when the shield is enabled;
                // otherwise the tip value keeps whatever it held.
                if (state.uiState.balanceShieldSettings.shieldEnabled) {
                    activity.viewModel._tipAmountCents.value = state.uiState.balanceShieldSettings.tipInCents
                }
            }

            is BalanceShieldSettingViewModel3.State.UpdateSuccess -> {
                // A null tip counts as 0, and dividing by 100.0 turns cents into dollars: 350 is
                // reported as 3.5.
                val tipAmountCents = activity.viewModel.tipAmountCents.value ?: 0
                val event = UserModifiedBalanceShieldSetupParameter(
                    UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                    UserModifiedBalanceShieldSetupParameter.SetupStep.Confirm,
                    null,
                    true,
                    false,
                    tipAmountCents / 100.0,
                    null,
                )
                // The event goes only to the tracker named by getSegmentTrackerName.
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                    event.toMap(),
                    listOf(getSegmentTrackerName(TrackerNames))
                )
                // RESULT_OK is set before finish so the caller sees a successful update.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            is BalanceShieldSettingViewModel3.State.Error -> {
                // The activity finishes without calling setResult, so the caller receives the
                // default RESULT_CANCELED.
                activity.dismissSupportLoadingFragment()
                activity.finish()
            }
        }
    }

}
