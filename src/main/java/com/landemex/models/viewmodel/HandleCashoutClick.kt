/*
 * Handles a cashout button tap in three stages. If the payroll value prop is needed, it is shown
 * and handling stops. Otherwise the view model's pending cashout amount is recomputed. Then the
 * adjusted cashout flow data, if present, goes with eligibility flags to a helper that picks the
 * navigation event. When that data is missing, the problem is logged and a try-again-later toast
 * is shown.
 */
package com.landemex.models.viewmodel

import com.landemex.R
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.ui.util.livedata.setSingleEventValue

suspend fun HomeNavigationViewModel.handleCashoutClick(
    buttonLocation: CashoutCardButtonLocation,
    isLevelUpWebViewCashoutEligible: Boolean,
) {
    // Show CashoutPayrollValueProp if needed
    if (needsCashoutPayrollValueProp()) {
        navigationEvents.setSingleEventValue(HomeNavigationEvent.GoToCashoutPayrollValueProp)
        // Returning here also skips the pending amount update, so pendingCashOutAmount keeps its
        // earlier value.
        return
    }

    // Calculate pending cash out amount
    pendingCashOutAmount = getWelcomeBackFunnelCashoutOverrideUseCase.act(
        source = homeNavigationModel.value?.homeState ?: savedStateHandle.get<HomeNavigationData>("navigationModel")?.homeState,
    )

    // The pending amount above is taken from the live home state, or else from the copy saved
    // under "navigationModel". It is updated even when this null check fails and the toast path
    // runs.
    adjustedCashoutFlowData?.let {
        // Identify the correct cashout flow
        val isCashOutLinkEnrolled = isCashOutLinkEnrolled()
        val isBankedEwaReferralEligible = isBankedEwaReferralEligible()
        // The result of isCashOutLinkEnrolled is passed as isEnrolledForSmartAccountNumber.
        val cashoutFlowEvent = cashoutFlowHelper.act(
            cashOutFlowData = it,
            buttonLocation = buttonLocation,
            isBankedEwaReferralEligible = isBankedEwaReferralEligible,
            isEnrolledForSmartAccountNumber = isCashOutLinkEnrolled,
            isLevelUpWebViewCashoutEligible = isLevelUpWebViewCashoutEligible,
        )
        navigationEvents.setSingleEventValue(cashoutFlowEvent)
    } ?: run {
        loggerManager.error("cashOutFlowData is null")
        val toastMessage = HomeNavigationEvent.ShowToast(
            message = R.string.try_again_later_dialog_content,
            iconResId = R.drawable.ic_red_close,
        )
        navigationEvents.setSingleEventValue(toastMessage)
        return
    }
}
