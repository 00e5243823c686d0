/*
 * Describes a linked debit card: network, status with its display text, expiry as separate year
 * and month Ints, and last four digits.
 */
package com.ralvorio.settings.linkedaccount

data class DebitCard(
    val type: CardType,
    val status: CardStatus,
    val statusDisplayText: String,
    val expireYear: Int,
    val expireMonth: Int,
    val lastFourDigit: String
)
