/*
 * Reports a card number edit with its validity; it is empty and invalid by default.
 */
package com.ralvorio.debitcard.ui.model

data class DebitCardNumberChangedEvent(
    val cardNumber: String = "",
    val isCardNumberValid: Boolean = false
)
