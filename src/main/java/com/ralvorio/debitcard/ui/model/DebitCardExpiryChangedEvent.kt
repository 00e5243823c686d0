/*
 * Reports an expiry edit; month and year may be null, and the validity flag defaults to false.
 */
package com.ralvorio.debitcard.ui.model

data class DebitCardExpiryChangedEvent(
    val isExpiryDateValid: Boolean = false,
    val expMonth: Int?,
    val expYear: Int?
)
