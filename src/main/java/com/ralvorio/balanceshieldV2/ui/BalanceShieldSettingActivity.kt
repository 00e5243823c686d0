/*
 * Hosts the balance shield settings screen and reacts to the view model's states. onCreate
 * subscribes to those states and then starts a fetch. Loading shows a loading fragment, and a
 * successful fetch hides it and adds the settings fragment. A successful update records an
 * analytics event with the tip and closes the screen, while an error hides the loader and closes.
 * The companion resolver builds the launch intent.
 */
package com.ralvorio.balanceshieldV2.ui

import com.ralvorio.balanceshield.R

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvorio.balanceshield.data.BalanceShieldSettingsUiState
import com.ralvorio.balanceshield.di.getInjector
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.routing.IntentResolver
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserModifiedBalanceShieldSetupParameter
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.showSupportLoadingFragment

class BalanceShieldSettingActivity : AppCompatActivity(R.layout.balance_shild_activity) {

    companion object : IntentResolver<IntentKey> {
        // Only the tip slider version key is accepted; any other key fails the cast.
        override fun getStartIntent(
            context: Context,
            key: IntentKey
        ): Intent = createStartIntent(context, key as IntentKey.BalanceShieldSettingTipSliderVersion)

        private fun createStartIntent(context: Context, key: IntentKey.BalanceShieldSettingTipSliderVersion): Intent {
            // The key only selects this activity; nothing from it is put into the intent as an
            // extra.
            return Intent(context, BalanceShieldSettingActivity::class.java)
        }
    }

    internal val viewModel: BalanceShieldSettingViewModel by viewModels {
        getInjector().balanceShieldSettingViewModel.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is set up before the fetch starts, so every state the fetch produces
        // has a handler in place.
        observeState()
        viewModel.fetchBalanceShieldData()
    }

    private fun observeState() {
        viewModel.viewState.observeSingleEvent(this) { state ->
            when (state) {
                is BalanceShieldSettingViewModel.State.Loading -> {
                    showSupportLoadingFragment()
                }
                is BalanceShieldSettingViewModel.State.FetchSuccess -> {
                    dismissSupportLoadingFragment()
                    showBalanceShieldSettingsFragment(state.balanceShieldSettings)
                }
                is BalanceShieldSettingViewModel.State.UpdateSuccess -> {
                    val balanceShieldSettings = state.balanceShieldSettings
                    // Arguments are positional: the product is cash outs, the step is confirm, and
                    // the tip is passed as a cents count. For example, 250 cents becomes 250.0,
                    // not 2.5.
                    val parameter = UserModifiedBalanceShieldSetupParameter(
                        UserModifiedBalanceShieldSetupParameter.BalanceShieldProduct.CashOuts,
                        UserModifiedBalanceShieldSetupParameter.SetupStep.Confirm,
                        null,
                        true,
                        false,
                        balanceShieldSettings.tipInCents.toDouble(),
                        null
                    )
                    // The event goes only to the tracker named by segmentTrackerName.
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserModifiedBalanceShieldSetup.value,
                        parameter.toMap(),
                        listOf(TrackerNames.segmentTrackerName)
                    )
                    // The screen closes after the event is queued and sets no activity result.
                    finish()
                }
                is BalanceShieldSettingViewModel.State.Error -> {
                    // The loader is dismissed before finishing so it does not remain attached
                    // while the activity closes.
                    dismissSupportLoadingFragment()
                    finish()
                }
            }
        }
    }

    private fun showBalanceShieldSettingsFragment(balanceShieldSettings: BalanceShieldSettingsUiState) {
        // onCreate fetches again after recreation; the restored fragment is kept rather than stacked.
        if (supportFragmentManager.findFragmentByTag("BalanceShieldSettingFragment") != null) return
        fragmentTransaction {
            add(
                R.id.container,
                BalanceShieldSettingFragment().apply {
                    arguments = Bundle().apply {
                        // Only the nested settings object is passed, under ARG_BALANCE_SHIELD, not
                        // the whole UI state.
                        putParcelable("ARG_BALANCE_SHIELD", balanceShieldSettings.balanceShieldSettings)
                    }
                },
                "BalanceShieldSettingFragment"
            )
        }
    }
}
