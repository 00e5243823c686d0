package com.ralvorio.lightningspeed.upgrade

import android.app.Activity

import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

/**
 * The three callbacks of the LS upgrade success screen, told apart by kind: 0 the details toggle,
 * 1 the Done button, any other value the contact support link of the legal text.
 */
class LsUpgradeSuccessAction(
    private val fragment: LsUpgradeSuccessFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The breakdown expands and collapses inside UpgradeTransferSuccess itself.
            0 -> Unit
            // The activity starts with RESULT_CANCELED; Done replaces it with RESULT_OK.
            1 -> fragment.activity?.let { activity ->
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> fragment.startActivity(
                RoutingComponent.navigator.createIntent(fragment.requireContext(), IntentKey.Support.Default)
            )
        }
    }
}
