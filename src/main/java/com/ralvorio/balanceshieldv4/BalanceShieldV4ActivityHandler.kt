/*
 * Connects the activity to its view model. A back-press callback reads the current status to
 * decide whether to ignore the press, finish the activity or pop a fragment. An observer turns
 * each view-model event into a fragment transaction, a permission request or a finish. A helper
 * builds the view model through the injector's assisted factory. Both the callback and the
 * observer read `viewModel`, so they need it to exist before they run.
 */
package com.ralvorio.balanceshieldv4

import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsFragment
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.BashV4AutoTransferSettingsFragment
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4State
import com.ralvorio.balanceshieldv4.di.getInjector
import com.ralvorio.balanceshieldv4.landing.ui.BashV4LandingFragment
import com.ralvorio.core.Result
import com.ralvorio.routing.FragmentKey
import com.ralvorio.ui.util.extensions.observeOnOwner

internal fun BalanceShieldV4Activity.setupOnBackPressedCallback(owner: LifecycleOwner) {
    onBackPressedDispatcher.addCallback(owner) {
        // Only a loaded Success state can disable back; while Loading or after a Failure the cast
        // gives null and back is handled normally.
        val bashState = (viewModel.statusState.value as? Result.Success<BalanceShieldV4State>)?.data
        val isBackPressDisabled = bashState?.isBackPressDisabled ?: false
        if (isBackPressDisabled) return@addCallback

        // With one entry or none, popping would leave the container empty, so the whole activity
        // closes instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            // Turning this callback off before dispatching again lets the press reach the next
            // handler, such as the fragment back stack, instead of re-entering this lambda
            // forever. Turning it back on lets the next press be intercepted again.
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}

internal fun BalanceShieldV4Activity.setupListeners() {
    viewModel.events.observeOnOwner(this@setupListeners) { event ->
        when (event) {
            BalanceShieldV4Event.LaunchLandingPage -> {
                showFragment(
                    BashV4LandingFragment.newInstance(),
                    "BashV4LandingFragment"
                )
            }

            BalanceShieldV4Event.LaunchAutoTransferSettingsPage -> {
                showFragment(
                    BashV4AutoTransferSettingsFragment.newInstance(),
                    "BashV4AutoTransferSettingsFragment"
                )
            }

            BalanceShieldV4Event.CloseFlow -> {
                finish()
            }

            BalanceShieldV4Event.LaunchBalanceAlertsSettingsPage -> {
                // The tag passed here differs from the fragment class name, so any lookup by tag
                // must use this exact string.
                showFragment(
                    BashV4AlertsSettingsFragment.newInstance(),
                    "BashV4AlertsFragment"
                )
            }

            BalanceShieldV4Event.ShowNotificationPopup -> {
                // The request is made without a rationale screen first; its outcome is not handled
                // in this observer.
                permissionsHelper.request(
                    activity = this@setupListeners,
                    fragmentManager = supportFragmentManager,
                    showRational = false
                )
            }

            BalanceShieldV4Event.ShowCashOutLinkMigrationComplete -> {
                // This screen is resolved by routing key through the navigator instead of being
                // constructed directly.
                showFragment(
                    navigator.createFragment(
                        key = FragmentKey.Cashout.CashOutLinkMigrationComplete
                    ),
                    "MIGRATION_COMPLETE_TAG"
                )
            }
        }
    }
}

internal fun BalanceShieldV4Activity.createViewModel(): BalanceShieldV4ViewModel =
    getInjector().getBalanceShieldV4ViewModel().create(this)
