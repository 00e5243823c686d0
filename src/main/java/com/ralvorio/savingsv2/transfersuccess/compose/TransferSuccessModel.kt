/*
 * Holds the text and transfer rows the success page shows. The title, description, transferDetails
 * and total are what TransferSuccessContent renders.
 */
package com.ralvorio.savingsv2.transfersuccess.compose

import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.kmp.savingsv2.model.TransferDetail

data class TransferSuccessModel(
    val transferDetails: List<TransferDetail> = emptyList(),
    val lightningSpeedCost: Cents = Cents(200),
    val title: String,
    val description: String,
    val legal: StringData,
    val total: TransferDetail,
)
