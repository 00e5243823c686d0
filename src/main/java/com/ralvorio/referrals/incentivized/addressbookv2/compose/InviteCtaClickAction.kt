/*
 * Wraps a no-argument invite callback as a click handler that forwards each invoke unchanged.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

class InviteCtaClickAction(
    private val onInviteContactsClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onInviteClick()
    }

    private fun onInviteClick() {
        onInviteContactsClicked()
    }
}
