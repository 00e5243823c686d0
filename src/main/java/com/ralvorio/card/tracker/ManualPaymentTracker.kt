/*
 * Sends screen-view and element-interaction analytics for the manual card payment flow, all under
 * one shared screen name. trackScreenView records amounts, balances and autopay state from the
 * view state. The two interaction methods report a payment-source choice and the showing of the
 * amount options.
 */
package com.ralvorio.card.tracker

import com.ralvorio.card.screens.manualpayment.ManualPaymentMethod
import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class ManualPaymentTracker(internal val trackingManager: TrackingManager) {

    /**
     * Amounts are sent through their value fields. paymentSourceSelection is "Reserved funds" only
     * when the account is a SecuredAccount, and any other account reports "External Bank".
     */
    fun trackScreenView(state: ManualPaymentViewStateV2, securedAccountBalance: Int) {
        trackingManager.trackScreenViewWithDefaults(
            screenName = SCREEN_NAME,
            properties = mapOf(
                "amountDue" to state.amountDue.value,
                "cardBalance" to state.cardBalance.value,
                "securedAccountBalance" to securedAccountBalance,
                "isAutoPayOn" to state.isAutoPayOn,
                "paymentSourceSelection" to
                    if (state.account is ManualPaymentMethod.SecuredAccount) "Reserved funds" else "External Bank",
            ),
        )
    }

    /**
     * The source string is passed through unchanged, so the caller decides its wording.
     */
    fun onPaymentSourceSelected(source: String) {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "RalvoRio Card Manual Pay Payment Source",
            screenName = SCREEN_NAME,
            properties = mapOf("paymentSourceSelection" to source),
        )
    }

    /**
     * Sends no extra properties, only the element and screen names.
     */
    fun onPaymentAmountOptionsShown() {
        trackingManager.trackElementInteractionWithDefaults(
            elementName = "RalvoRio Card Manual Pay Payment Amount",
            screenName = SCREEN_NAME,
        )
    }

    private companion object {
        const val SCREEN_NAME = "RalvoRio Card Manual Pay Flow Screen"
    }
}
