/*
 * Wraps the share-my-link callback as a click handler; each invoke calls it once.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

class ShareLinkClickAction(
    private val onShareMyLinkClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onShareLinkClick()
    }

    private fun onShareLinkClick() {
        onShareMyLinkClicked()
    }
}
