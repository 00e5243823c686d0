package com.landemex.models.datamodel.home

import com.welmetor.swagger_v2.model.CoreGlobals
import com.welmetor.swagger_v2.model.CoreHomeButton
import com.welmetor.swagger_v2.model.CoreHomeScreen
import com.welmetor.swagger_v2.model.CoreHomeText
import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage

/**
 * Helper function that determines if GPS intercepts should be bypassed.
 * Returns `true` if the home screen button is enabled for a cash out or work email verification
 * action.
 */
fun CoreHomeScreen?.shouldBypassGpsIntercept(): Boolean =
    this?.homeText?.button?.action?.let { action ->
        when (action) {
            // Only these four actions can return true, and only when the button is enabled. A null
            // enabled counts as false, as does a null receiver, homeText, button or action.
            CoreHomeButton.Action.CashOut -> this?.homeText?.button?.enabled ?: false
            CoreHomeButton.Action.PendCashOut -> this?.homeText?.button?.enabled ?: false
            CoreHomeButton.Action.WorkEmailVerification -> this?.homeText?.button?.enabled ?: false
            CoreHomeButton.Action.WorkEmailVerificationPending -> this?.homeText?.button?.enabled ?: false
            else -> false
        }
    } ?: false

/**
 * Helper function that determines if GPS intercepts should be bypassed.
 * Returns `true` if the user's work email is verified.
 */
fun CoreGlobals?.shouldBypassGpsIntercept(): Boolean =
    when (this?.workEmailStatus) {
        CoreGlobals.WorkEmailStatus.Verified -> true
        else -> false
    }

/**
 * True only when the button is enabled with CashOut or PendCashOut and homeState is not one of the
 * three unemployment states. For example, "GoodToGoUnemploymentBenefits" with an enabled CashOut
 * button gives true. A null receiver gives false.
 */
fun CoreScreenDataResponseMessage?.canUserCashoutBasedOnHomeScreenData(): Boolean {
    // The when yields false or null, and the elvis turns null into true. Any other or missing
    // homeState passes this half of the check.
    val stateFromScreenData = when (this?.homeScreen?.homeText?.homeState) {
        HomeState.UNEMPLOYMENT_STATE_NOT_SUPPORTED.value,
        HomeState.UNEMPLOYMENT_NOT_DETECTED.value,
        HomeState.UNEMPLOYMENT_INSUFFICIENT_TRANSACTIONS.value -> false

        else -> null
    } ?: true

    val buttonStateFromScreenData = (this?.homeScreen?.homeText?.button?.enabled ?: false) &&
            (
                (this?.homeScreen?.homeText?.button?.action == CoreHomeButton.Action.CashOut)
                        || (this?.homeScreen?.homeText?.button?.action == CoreHomeButton.Action.PendCashOut)
                )

    return buttonStateFromScreenData && stateFromScreenData
}
