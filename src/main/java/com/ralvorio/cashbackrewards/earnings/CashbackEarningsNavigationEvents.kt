/*
 * Navigation outcomes of the earnings screen; only offer details carries data, the selected
 * CashbackOffer.
 */
package com.ralvorio.cashbackrewards.earnings

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

internal sealed interface CashbackEarningsNavigationEvents {
    data object GoToSavings : CashbackEarningsNavigationEvents
    data class GoToOfferDetails(val offer: CashbackOffer) : CashbackEarningsNavigationEvents
    data object GoToOffersCatalog : CashbackEarningsNavigationEvents
    data object ClosePage : CashbackEarningsNavigationEvents
    data object CloseWithError : CashbackEarningsNavigationEvents
}
