/*
 * Loading covers the agreement request; Loaded carries the three link URLs.
 */
package com.ralvorio.savingsv2.termsandconditions

sealed interface TermsAndConditionsUiState {

    data object Loading : TermsAndConditionsUiState

    data class Loaded(
        val model: TermsAndConditionsModel,
    ) : TermsAndConditionsUiState
}
