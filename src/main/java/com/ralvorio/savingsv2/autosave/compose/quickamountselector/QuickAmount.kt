/*
 * A quick-amount choice is either a fixed preset or a custom amount defaulting to zero.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector

import com.ralvorio.core.models.Cents

sealed interface QuickAmount {
    data class Amount(val amount: Cents) : QuickAmount

    data class Edit(
        val customAmount: Cents = Cents.ZERO,
    ) : QuickAmount
}
