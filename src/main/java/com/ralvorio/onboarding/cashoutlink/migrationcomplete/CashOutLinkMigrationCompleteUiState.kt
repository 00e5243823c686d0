/*
 * Immutable screen state where each field has a default, so it can be built with no arguments and
 * changed via copy.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete

internal data class CashOutLinkMigrationCompleteUiState(
    val title: String = "",
    val body: String = "",
    val ctaText: String = "",
    val isLoading: Boolean = false,
)
