/*
 * Holds the arguments for one AlertToasts call. Because -0b1 is -1 with every bit set, the and
 * keeps changed as it is and the or then sets its lowest bit, so 4 becomes 5.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composer
import com.ralvorio.referrals.incentivized.addressbook.AlertToastViewState

internal class AlertToastsContent(
    private val alertState: AlertToastViewState,
    private val alertToastHidden: () -> Unit,
    private val alertToastShown: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        AlertToasts(alertState, alertToastHidden, alertToastShown, composer, changed and -0b1 or 0b01)
    }
}
