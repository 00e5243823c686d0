/*
 * Holds the card number and expiry fields with their validity flags; the default value is empty
 * and invalid.
 */
package com.ralvorio.debitcard.ui.model

data class DebitCardInputState(
    val cardNumber: String = "",
    val isCardNumberValid: Boolean = false,
    val isExpiryDateValid: Boolean = false,
    val expMonth: Int? = null,
    val expYear: Int? = null
)
