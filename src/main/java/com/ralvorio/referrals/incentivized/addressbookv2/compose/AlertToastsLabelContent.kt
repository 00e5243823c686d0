/*
 * Holds the alert state, both toast callbacks and the changed flags, and hands them to AlertToasts
 * each time Compose calls it with a composer.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composer
import com.ralvorio.referrals.incentivized.addressbook.AlertToastViewState

internal class AlertToastsLabelContent(
    private val alertState: AlertToastViewState,
    private val alertToastHidden: () -> Unit, private val alertToastShown: () -> Unit,
    private val changed: Int
) :
    Function2<Composer, Int, Unit> {

    override operator fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 forces recomposition; a stored 2 is passed as 3.
        AlertToasts(alertState, alertToastHidden, alertToastShown, p1, changed or 1)
    }
}
