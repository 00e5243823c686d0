/*
 * Holds the screen state. By default it has an empty account name, is not loading and shows no
 * error modal.
 */
package com.ralvorio.onboarding.neobankdepositallset

data class NeobankDepositAllSetUiState(
    val bankAccountDisplayName: String = "",
    val isLoading: Boolean = false,
    val errorModalViewState: ErrorModalViewState? = null
)
