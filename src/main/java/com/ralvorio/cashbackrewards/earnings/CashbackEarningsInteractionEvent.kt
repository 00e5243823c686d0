/*
 * User actions on the cashback earnings screen, passed as one sealed type so a single handler can
 * cover every case.
 */
package com.ralvorio.cashbackrewards.earnings

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

internal sealed interface CashbackEarningsInteractionEvent {
    data object CreateTipJarClicked : CashbackEarningsInteractionEvent
    data object AccessEarnedCashClicked : CashbackEarningsInteractionEvent
    data object ContinueSavingClicked : CashbackEarningsInteractionEvent
    /**
     * Offer-related actions carry the CashbackOffer they were triggered on.
     */
    data class OfferInfoClicked(val offer: CashbackOffer) : CashbackEarningsInteractionEvent
    data object ClosePageRequested : CashbackEarningsInteractionEvent
    data class ActiveOfferClicked(val offer: CashbackOffer) : CashbackEarningsInteractionEvent
}
