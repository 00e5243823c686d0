/*
 * Calls PageHeader with the close and past-referral callbacks and the stored changed flags
 * whenever Compose invokes it with a composer, so the header can be recomposed from captured
 * arguments.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composer

internal class PageHeaderContent(
    private val onCloseIconClicked: () -> Unit,
    private val onPastReferralClicked: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // changed or 1 sets bit 0, so stored flags of 6 are passed as 7.
        PageHeader(onCloseIconClicked, onPastReferralClicked, p1, changed or 1)
    }
}
