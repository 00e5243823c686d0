/*
 * Parsed pending-debits text with real line breaks; the footer is null when absent or blank.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

data class CashOutLinkDebitsPendingParsed(
    val headerDescription: String,
    val footerDescription: String?,
)
