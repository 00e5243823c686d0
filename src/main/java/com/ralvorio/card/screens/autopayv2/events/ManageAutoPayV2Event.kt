/*
 * Sealed hierarchy of AutoPay management events: three stateless singletons for loading and the
 * FAQ, plus a turned-off event that carries optional upcoming-payment details.
 */
package com.ralvorio.card.screens.autopayv2.events

import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState

sealed class ManageAutoPayV2Event {

    object ShowLoading : ManageAutoPayV2Event()

    object HideLoading : ManageAutoPayV2Event()

    object ShowAutoPayFaq : ManageAutoPayV2Event()

    data class AutoPayTurnedOff(
        val autoPayUpcomingPaymentDetailsState: AutoPayUpcomingPaymentDetailsState?,
    ) : ManageAutoPayV2Event()
}
