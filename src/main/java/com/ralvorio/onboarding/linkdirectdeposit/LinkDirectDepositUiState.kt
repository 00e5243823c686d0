/*
 * Screen state; the defaults mean no sheet, no loading and no error.
 */
package com.ralvorio.onboarding.linkdirectdeposit

data class LinkDirectDepositUiState(
    val showDisclosuresSheet: Boolean = false,
    val isLoading: Boolean = false,
    val errorModalViewState: ErrorModalViewState? = null,
)
