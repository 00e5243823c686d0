/*
 * Handles the upgrade tap. It reads the current upgrade state and, only when
 * getUpgradeRoutingIntent returns a target, logs the tap and opens that screen.
 */
package com.ralvorio.maxes.compose

import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

internal class UpgradeClickAction(private val fragment: MaxDetailsFragment) : () -> Unit {
    override fun invoke() {
        val ddUpgradeState = MaxDetailsFragment
            .getViewModel(fragment)
            .maxInfoState
            .value
            ?.ddUpgradeState
        // DDSetup targets log IncreaseDD and DDValueProp targets log Upgrade; a null target skips
        // both logging and navigation.
        MaxDetailsFragment.getUpgradeRoutingIntent(fragment, ddUpgradeState)?.let { intent ->
            val buttonContext = when (intent) {
                is IntentKey.DDSetup -> "IncreaseDD"
                else -> "Upgrade"
            }
            MaxDetailsFragment.trackInteraction(fragment, buttonContext)
            fragment.startActivity(
                RoutingComponent
                    .navigator
                    .createIntent(fragment.requireContext(), intent)
            )
        }
    }
}
