/*
 * Handles a dialog item click by opening the linked accounts landing screen in a launch mode
 * chosen by the clicked item's index.
 */
package com.landemex.debug

import android.content.DialogInterface
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent

class LaunchLinkedAccountsLandingLambda(
    val fragment: DebugMenuFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Maps the chosen dialog item to the linked accounts screen to open
        val mode = when (which) {
            // Index 0 and any index above 3 fall through to DEFAULT; for example, item 2 opens the
            // manual account screen.
            1 -> IntentKey.LinkedAccounts.LaunchMode.PAYROLL_BANK_ACCOUNT_SCREEN
            2 -> IntentKey.LinkedAccounts.LaunchMode.PAYROLL_MANUAL_ACCOUNT_SCREEN
            3 -> IntentKey.LinkedAccounts.LaunchMode.PAYROLL_PAPER_CHECK_SCREEN
            else -> IntentKey.LinkedAccounts.LaunchMode.DEFAULT
        }
        val navigator = RoutingComponent.navigator
        // requireContext throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        fragment.startActivity(
            navigator.createIntent(context, IntentKey.LinkedAccounts.Landing(launchMode = mode))
        )
    }
}
