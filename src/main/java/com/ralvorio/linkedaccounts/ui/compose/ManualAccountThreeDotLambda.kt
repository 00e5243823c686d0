/*
 * Turns a three-dot menu tap on a manual account into a ManualAccountThreeDotMenuClick that
 * carries that account's last four digits.
 */
package com.ralvorio.linkedaccounts.ui.compose

import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.clickpayload.ManualAccountThreeDotClickPayload

internal class ManualAccountThreeDotLambda(
    private val onEvent: (LinkedAccountsClickEvent) -> Unit,
    private val accountModel: LinkedAccountScreenModel
) : () -> Unit {
    override fun invoke() {
        // accountModel must be a ManualAccountScreenModel, or this cast throws ClassCastException
        // on each tap.
        onEvent.invoke(
            LinkedAccountsClickEvent.ManualAccountThreeDotMenuClick(
                payload = ManualAccountThreeDotClickPayload(
                    accountNumberLast4 = (accountModel as LinkedAccountScreenModel.ManualAccountScreenModel).accountNumberLastFour
                )
            )
        )
    }
}
