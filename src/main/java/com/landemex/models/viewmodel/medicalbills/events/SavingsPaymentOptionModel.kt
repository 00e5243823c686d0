/*
 * Immutable view data holding a visibility value and balance strings from before and after
 * negotiation.
 */
package com.landemex.models.viewmodel.medicalbills.events

data class SavingsPaymentOptionModel(
    val viewVisibility: Int = 0,
    val preNegotiatedBalance: String = "",
    val negotiatedBalance: String = ""
)
