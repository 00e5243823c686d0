/*
 * Immutable screen text: title, styled body and two button labels.
 */
package com.ralvorio.cashout.bankewa

data class CashoutBlockedMessageUiState(
    val storyTitle: String,
    val content: androidx.compose.ui.text.AnnotatedString,
    val ctaText: String,
    val secondaryCtaText: String,
)
