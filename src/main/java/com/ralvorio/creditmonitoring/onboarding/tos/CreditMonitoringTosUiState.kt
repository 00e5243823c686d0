/*
 * Holds the terms screen copy, which the view model builds once from config values.
 */
package com.ralvorio.creditmonitoring.onboarding.tos

import androidx.compose.ui.text.AnnotatedString

data class CreditMonitoringTosUiState(
    val headerText: String,
    val subheaderText: String,
    val rowItems: List<String>,
    val checkboxText: AnnotatedString,
    val ctaText: String
)
