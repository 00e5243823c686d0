/*
 * Screen states: Loading until loading finishes, then either Data with display text and benefits,
 * or Error.
 */
package com.ralvorio.referrals.cobrandedbenefits

sealed interface CoBrandedBenefitsViewState {
    data object Loading : CoBrandedBenefitsViewState
    data class Data(val logo: String, val title: String, val description: String, val benefits: List<Benefit>) :
        CoBrandedBenefitsViewState

    data object Error : CoBrandedBenefitsViewState
}
