/*
 * Supplies the auto-transfer settings fragment with a view model factory and an event handler.
 * `handleViewModel` ignores the `SavedStateHandle` and takes the view model from the fragment's
 * injector. `handleEvent` opens the EFT agreement in a custom tab, pops the back stack, or
 * rewrites the shared `balanceShieldViewModel` status with a new back-press flag. Both lambdas go
 * through the fragment, so they should only run while it is attached.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui

import androidx.lifecycle.SavedStateHandle

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsEvents
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4State
import com.ralvorio.balanceshieldv4.di.getInjector
import com.ralvorio.core.Result
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

internal class BashV4AutoTransferSettingsHandler(private val fragment: BashV4AutoTransferSettingsFragment) {
    val handleViewModel = { _: SavedStateHandle ->
        with(fragment) {
            getInjector().bashV4AutoTransferSettingsViewModel
        }
    }

    val handleEvent: (BashV4AutoTransferSettingsEvents) -> Unit = { event ->
        with(fragment) {
            with(this.balanceShieldViewModel) {
                when (event) {
                    is BashV4AutoTransferSettingsEvents.ShowEFTAgreement -> {
                        // `requireActivity` throws `IllegalStateException` if the fragment is
                        // detached when the event arrives.
                        CustomTabsLauncher.launch(event.url, requireActivity())
                    }
                    BashV4AutoTransferSettingsEvents.GoBack -> {
                        // Removes the top entry of the parent fragment manager's stack, which
                        // returns to the previous screen.
                        parentFragmentManager.popBackStack()
                    }
                    is BashV4AutoTransferSettingsEvents.SetBackPressDisabled -> {
                        // Only updates the state when it already holds loaded data
                        val current = (statusState.value as? Result.Success)?.data as BalanceShieldV4State?
                        if (current != null) {
                            // The new state is built from two values: the enrollment flag carried
                            // over and the back-press flag from the event. Any other property of
                            // `BalanceShieldV4State` is not copied from `current`.
                            statusState.value = Result.Success(
                                BalanceShieldV4State(
                                    isEnrolledInAutoTransfer = current.isEnrolledInAutoTransfer,
                                    isBackPressDisabled = event.isDisabled
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
