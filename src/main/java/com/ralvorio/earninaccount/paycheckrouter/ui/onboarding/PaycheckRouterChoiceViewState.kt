package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.RalvorioExceptionParceler
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * States of the paycheck router choice screen, kept in the SavedStateHandle by
 * PaycheckRouterChoiceViewModel and rendered by PaycheckRouterChoiceFragment.
 */
sealed class PaycheckRouterChoiceViewState : Parcelable {
    @Parcelize
    object Idle : PaycheckRouterChoiceViewState()

    @Parcelize
    object ShowLoading : PaycheckRouterChoiceViewState()

    @Parcelize
    object HideLoading : PaycheckRouterChoiceViewState()

    @Parcelize
    data class Content(
        val list: List<PaycheckAmountItem>,
        val customInputWarningShown: Boolean,
    ) : PaycheckRouterChoiceViewState()

    @Parcelize
    @TypeParceler<RalvorioException, RalvorioExceptionParceler>()
    data class Error(val exception: RalvorioException) : PaycheckRouterChoiceViewState()

    @Parcelize
    data class GotoConfirmation(val transferAmount: Cents) : PaycheckRouterChoiceViewState()

    @Parcelize
    data class GotoCustomInput(val amount: Cents, val bannerText: String) : PaycheckRouterChoiceViewState()
}
