/*
 * One labeled transfer line with its amount in cents and a lightning-speed flag that defaults to
 * false.
 */
package com.ralvorio.kmp.savingsv2.model

import com.ralvorio.kmp.savingsv2.common.model.Money

data class TransferDetail(
    val concept: String,
    val amount: Money.Cents,
    val isLightningSpeedConcept: Boolean = false
)
