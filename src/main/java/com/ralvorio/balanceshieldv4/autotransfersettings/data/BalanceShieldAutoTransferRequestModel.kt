/*
 * Immutable request values for creating an automatic transfer: threshold and tip in cents, plus
 * the transfer method.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

import com.ralvorio.data.balanceshield.model.BashStatusModel.BashTransferMethod

data class BalanceShieldAutoTransferRequestModel(
    val selectedAutoTransferThresholdInCents: Int,
    val automaticTransferOption: BashTransferMethod,
    val tipInCents: Int
)
