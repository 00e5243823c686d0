/*
 * Adapts a fixed click kind into a callback that takes a CashbackOffer. The class implements
 * Function1, so an instance can stand wherever a (CashbackOffer) -> Unit is expected. Each invoke
 * wraps the offer, the stored position and the card data into one card event and sends it to
 * event.
 */
package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.CashbackRewardsOffersCardEvent

// kind: 0 = offer clicked, 1 = claim button clicked, otherwise claimed button clicked
class CashbackOfferEventEmitter(
    val event: (CashbackRewardsOffersCardEvent) -> Unit,
    val position: Int,
    val cardModel: CashbackRewardsOffersCardModel,
    val kind: Int
) :
    Function1<CashbackOffer, Unit> {
    override fun invoke(offer: CashbackOffer) {
        // Any kind other than 0 and 1, for example 2 or -1, falls through to ClaimedButtonClicked.
        event(when (kind) {
            // Each branch casts cardModel to Content, so a model that is not Content throws
            // ClassCastException when invoke runs.
            0 -> CashbackRewardsOffersCardEvent.OfferClicked(
                offer,
                position,
                (cardModel as CashbackRewardsOffersCardModel.Content).earningsAmount,
                cardModel.locationPermission
            )

            1 -> CashbackRewardsOffersCardEvent.ClaimButtonClicked(
                offer,
                position,
                (cardModel as CashbackRewardsOffersCardModel.Content).earningsAmount,
                cardModel.locationPermission
            )

            else -> CashbackRewardsOffersCardEvent.ClaimedButtonClicked(
                offer,
                position,
                (cardModel as CashbackRewardsOffersCardModel.Content).earningsAmount,
                cardModel.locationPermission
            )
        }
        )
    }
}
