/*
 * A closed set of screen events: show or hide loading, open the FAQ, and autopay turned off, which
 * carries nullable upcoming-payment details.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms

import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState

internal sealed class ManageAutoPayEvent {
    object ShowLoading : ManageAutoPayEvent()

    object HideLoading : ManageAutoPayEvent()

    data class AutoPayTurnedOff(
        val autoPayUpcomingPaymentDetailsState: AutoPayUpcomingPaymentDetailsState?
    ) : ManageAutoPayEvent()

    object ShowAutoPayFaq : ManageAutoPayEvent()
}
