/*
 * Headline and message text for an add-card result; either may be omitted when constructing.
 */
package com.ralvorio.debitcard.usecase

data class AddDebitCardResultPayload(
    val headline: String = "",
    val message: String = ""
)
