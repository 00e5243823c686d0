/*
 * Defines the user actions the no-tip-defaults screen emits, one of which carries the chosen tip
 * amount.
 */
package com.ralvorio.cashout.notipdefaults.ui

import com.ralvorio.core.models.Cents

sealed class NoTipDefaultsEvent {
    data class TransferOut(
        val tipAmount: Cents
    ) : NoTipDefaultsEvent()
    object ContinueCustomTip : NoTipDefaultsEvent()
    object Close : NoTipDefaultsEvent()
    object GoBack : NoTipDefaultsEvent()
}
