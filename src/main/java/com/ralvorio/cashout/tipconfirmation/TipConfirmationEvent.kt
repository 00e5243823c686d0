/*
 * Holds the tip amount of a confirmation event; its constructor and copy are both internal to the
 * module.
 */
package com.ralvorio.cashout.tipconfirmation

import com.ralvorio.core.models.Cents

@ConsistentCopyVisibility
data class TipConfirmationEvent internal constructor(
    val tipAmount: Cents
)
