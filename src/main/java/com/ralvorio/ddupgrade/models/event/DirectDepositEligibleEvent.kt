/*
 * Two outcomes: open setup with a name and URL, or show loading.
 */
package com.ralvorio.ddupgrade.models.event

sealed class DirectDepositEligibleEvent {
    data class GoToDepositSetupScreen(
        val name: String,
        val url: String
    ) : DirectDepositEligibleEvent()

    object ShowLoading : DirectDepositEligibleEvent()
}
