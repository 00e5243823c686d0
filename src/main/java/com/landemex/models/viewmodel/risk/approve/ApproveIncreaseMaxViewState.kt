/*
 * Models a screen's states as a closed set, so a when over them can be exhaustive: data-free
 * singletons for loading, redirects and error, plus one content state.
 */
package com.landemex.models.viewmodel.risk.approve

sealed class ApproveIncreaseMaxViewState {
    object Loading : ApproveIncreaseMaxViewState()

    object RedirectToHomeScreen : ApproveIncreaseMaxViewState()

    object RedirectToConfirmationScreen : ApproveIncreaseMaxViewState()

    object ShowApproveFlowError : ApproveIncreaseMaxViewState()

    /**
     * The only state carrying data; as a data class, two configs with the same five strings
     * compare equal.
     */
    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val imageUrl: String,
        val approveActionText: String,
        val denyActionText: String
    ) : ApproveIncreaseMaxViewState()
}
