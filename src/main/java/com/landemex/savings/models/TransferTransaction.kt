/*
 * Records one transfer of money between two tip jars as a TipActivityModel entry, with either
 * jar's id defaulting to -1 when not supplied.
 */
package com.landemex.savings.models

import com.landemex.savings.tipactivity.TipActivityModel
import com.ralvorio.core.models.Cents
import org.threeten.bp.Instant

data class TransferTransaction(
        val tipJarTransferId: Long,
        val createdOn: Instant,
        val fromTipJarId: Long = -1,
        val fromTipJarName: String = "",
        val amountCents: Cents,
        val toTipJarId: Long = -1,
        val toTipJarName: String = "") : TipActivityModel
