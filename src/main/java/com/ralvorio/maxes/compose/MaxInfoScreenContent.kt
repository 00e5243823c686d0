/*
 * Composes the max info screen from the view model's observed state, handing that state and four
 * remembered click handlers to the screen composable.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.ralvorio.data.sensors.model.WifiDeviceData
import com.ralvorio.maxes.models.MaxInfoState

@Composable
internal fun MaxInfoScreenContent(fragment: MaxDetailsFragment) {
    var state =
        MaxDetailsFragment
            .getViewModel(fragment)
            .maxInfoState
            .observeAsState()
            .value

    // observeAsState yields null until the LiveData has a value, so a default MaxInfoState is
    // shown meanwhile.
    if (state == null) {
        state = MaxInfoState()
    }
    MaxDetailsFragment.handleStateChange(fragment, state!!)
    // Because each handler is remembered with fragment as its key, the same handler object
    // survives recomposition.
    WifiDeviceData.MaxInfoScreen(
        state!!,
        remember(fragment) { MaxBoostClickAction(fragment = fragment) },
        remember(fragment) { BalanceShieldClickAction(fragment = fragment) },
        remember(fragment) { UpgradeClickAction(fragment = fragment) },
        remember(fragment) { DismissClickAction(fragment = fragment) }
    )
}
