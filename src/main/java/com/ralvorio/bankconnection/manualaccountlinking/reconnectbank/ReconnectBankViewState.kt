/*
 * Bank name, last four and description resource that the reconnect screen renders.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank

import androidx.annotation.StringRes

data class ReconnectBankViewState(
    val connectedBankName: String,
    val connectedBankLastFour: String,
    @StringRes val descriptionTextResId: Int,
)
