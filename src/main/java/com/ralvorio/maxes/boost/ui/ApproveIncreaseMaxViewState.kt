package com.ralvorio.maxes.boost.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the approve max increase screen shows; Parcelable so that the view model keeps the latest
 * state in its SavedStateHandle.
 */
sealed class ApproveIncreaseMaxViewState : Parcelable {
    @Parcelize
    object Loading : ApproveIncreaseMaxViewState()

    @Parcelize
    object RedirectToHomeScreen : ApproveIncreaseMaxViewState()

    @Parcelize
    object RedirectToConfirmationScreen : ApproveIncreaseMaxViewState()

    @Parcelize
    object ShowApproveFlowError : ApproveIncreaseMaxViewState()

    @Parcelize
    data class ScreenConfig(
        val headerText: String,
        val bodyText: String,
        val imageUrl: String,
        val approveActionText: String,
        val denyActionText: String,
    ) : ApproveIncreaseMaxViewState()

    @Parcelize
    data class GranterIncentiveScreenConfig(
        val headerText: String,
        val primaryText: String,
        val secondaryText: String,
        val imageUrl: String,
        val approveActionText: String,
        val denyActionText: String,
    ) : ApproveIncreaseMaxViewState()
}
