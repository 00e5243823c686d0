/*
 * Wraps the past-referral callback as a no-argument function that just calls it.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

internal class PageHeaderPastReferralClick(
    private val onPastReferralClicked: () -> Unit
) : Function0<Unit> {

    override operator fun invoke() {
        onPastReferralClicked()
    }
}
