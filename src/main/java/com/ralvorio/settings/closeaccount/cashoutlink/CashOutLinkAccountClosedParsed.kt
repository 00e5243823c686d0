/*
 * Account-closed content with title and body already trimmed and guaranteed non-empty by the
 * parser.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

data class CashOutLinkAccountClosedParsed(
    val title: String,
    val body: String,
)
