/*
 * Immutable explainer screen state; every field has a default, so a bare instance has no bank
 * name, empty text, no steps and no loading.
 */
package com.ralvorio.cashout.bankewa.onboarding

data class BankedEWAExplainerUiState(
    val bankName: String? = null,
    val title: String = "",
    val description: String = "",
    val steps: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val regionName: String = "",
    val notAResidentSheetTitle: String = "",
    val notAResidentSheetDescription: String = ""
)
