/*
 * Immutable screen content, where description is an AnnotatedString so the body text can carry
 * styling.
 */
package com.ralvorio.cashout.quorumcampaign.explainer.data

import androidx.compose.ui.text.AnnotatedString

data class QuorumCampaignExplainerUiState(
    val title: String,
    val description: AnnotatedString,
    val ctaText: String,
    val imageUrl: String
)
