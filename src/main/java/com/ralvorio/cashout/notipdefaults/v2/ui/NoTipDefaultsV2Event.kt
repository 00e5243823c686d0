/*
 * Closed set of navigation results the view model emits; only TransferOut carries data, the chosen
 * tip in cents.
 */
package com.ralvorio.cashout.notipdefaults.v2.ui

import com.ralvorio.core.models.Cents

sealed class NoTipDefaultsV2Event {

    data class TransferOut(val tipAmount: Cents) : NoTipDefaultsV2Event()

    object Close : NoTipDefaultsV2Event()

    object GoBack : NoTipDefaultsV2Event()

}
