package com.ralvorio.promotions.presentation.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

internal data class CrossSellUiState(
    val backgroundColor: Color,
    val title: String,
    val titleColor: Color,
    val subtitle: String,
    val disclaimer: String,
    val illustrationUrl: String?,
    val illustrationPlaceholder: Int?,
    val illustrationAlignment: Alignment,
    val ctaAction: String,
    val ctaIcon: String?,
    val legalText: String?,
    val ctaUrl: String?,
    val legalTextAlignment: Alignment.Horizontal,
)
