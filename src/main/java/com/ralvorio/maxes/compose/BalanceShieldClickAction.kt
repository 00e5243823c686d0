/*
 * Logs the BalanceShield tap, then notifies the host activity when it implements ActionListener.
 */
package com.ralvorio.maxes.compose

internal class BalanceShieldClickAction(private val fragment: MaxDetailsFragment) : () -> Unit {
    override fun invoke() {
        MaxDetailsFragment.trackInteraction(fragment, "BalanceShield")
        MaxDetailsFragment.getActionListener(fragment)?.onBalanceShieldClicked()
    }
}
