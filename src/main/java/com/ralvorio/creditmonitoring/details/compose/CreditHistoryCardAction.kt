/*
 * Holds a single no-argument click callback for the credit history card.
 */
package com.ralvorio.creditmonitoring.details.compose

class CreditHistoryCardAction(
    val onClick: () -> Unit,
)
