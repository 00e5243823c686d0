/*
 * Re-runs AlertToasts with the stored alert state and its hidden/shown callbacks whenever Compose
 * invokes this object with a composer, so the toasts can be redrawn from the captured arguments.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composer
import com.ralvorio.referrals.incentivized.addressbook.AlertToastViewState

internal class AlertToastsContent(
    private val alertState: AlertToastViewState,
    private val alertToastHidden: () -> Unit, private val alertToastShown: () -> Unit,
    private val changed: Int
) :
    Function2<Composer, Int, Unit> {

    /**
     * The flags stored at creation are passed on and p2 is not read; a stored value of 4 becomes
     * 5.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        // Bit 0 of the changed flags forces the restarted call to recompose
        AlertToasts(alertState, alertToastHidden, alertToastShown, p1, changed or 1)
    }
}
