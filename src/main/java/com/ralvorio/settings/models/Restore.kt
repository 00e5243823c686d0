/*
 * A restored amount with tips and fees on an optional date.
 */
package com.ralvorio.settings.models

import com.ralvorio.core.models.Cents
import java.util.Date

data class Restore(
    val amountInCents: Cents,
    val tipsAndFees: Cents,
    val date: Date?
)
