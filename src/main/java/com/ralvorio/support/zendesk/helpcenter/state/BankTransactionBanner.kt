/*
 * Carries whether the bank transaction banner shows; hidden by default.
 */
package com.ralvorio.support.zendesk.helpcenter.state

data class BankTransactionBanner(
    val isVisible: Boolean = false
)
