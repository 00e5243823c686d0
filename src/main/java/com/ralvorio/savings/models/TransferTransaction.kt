/*
 * Records one transfer of an amount between two jars at an instant; omitted jar ids default to -1.
 */
package com.ralvorio.savings.models

import com.ralvorio.core.models.Cents
import java.time.Instant

data class TransferTransaction(
    val tipJarTransferId: Long,
    val createdOn: Instant,
    val fromTipJarId: Long = -1,
    val fromTipJarName: String = "",
    val amountCents: Cents,
    val toTipJarId: Long = -1,
    val toTipJarName: String = "",
)
