package com.landemex.models.viewmodel.cahsback.events

import com.landemex.ui.adapters.CashbackOffersListAdapter

/**
 * Detail events carry the whole cell view model, while activation carries only the offer id.
 */
sealed class OfferEvent {
    /**
     * @param offerDataModel
     * The offer detail data model to be shown in offer detail.
     */
    data class ShowOfferDetail(val offerDataModel: CashbackOffersListAdapter.OffersCellViewModel) : OfferEvent()

    data class ActivateOffer(val offerId: Int) : OfferEvent()

}
