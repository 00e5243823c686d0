/*
 * Sealed set of events for the paycheck router flow, so a `when` over them can be exhaustive. Most
 * are data-free singleton objects; three data classes carry a flag, a transfer type or a URL.
 */
package com.ralvorio.earninaccount.paycheckrouter

import com.ralvorio.core.design.widgets.compose.TransferType

sealed class PaycheckRouterEvent {
    object ShowLoading : PaycheckRouterEvent()
    object HideLoading : PaycheckRouterEvent()

    object GoToContactSupportFlow : PaycheckRouterEvent()

    /**
     * Being a data class, two upsell events with the same flag compare equal.
     */
    data class ShowDebitCardUpsell(val unifiedDebitCardUpsellEnabled: Boolean) : PaycheckRouterEvent()

    data class UpdateEarlyPayEnrollmentSuccess(val transferType: TransferType) : PaycheckRouterEvent()

    object ExitEarlyPayEnrollmentFlow : PaycheckRouterEvent()

    object DisplayContactSupportScreen : PaycheckRouterEvent()

    object NavigateToPaycheckRouterScreen : PaycheckRouterEvent()
    object NavigateToFeeSelector : PaycheckRouterEvent()

    data class FeeSelectionScreenLegalUrlPressed(val url: String) : PaycheckRouterEvent()
}
