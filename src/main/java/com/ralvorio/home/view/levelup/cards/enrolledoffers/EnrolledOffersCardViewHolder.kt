/*
 * Binds a level-up card model into the wrapped ComposeView. The model must be an
 * EnrolledOffersCardModel. Only its content variant draws a themed EnrolledOffersCard, and each
 * offer click in that card is sent to the listener as an EnrolledOfferClicked event.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.enrolledoffers.compose.EnrolledOffersCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class EnrolledOffersCardViewHolder(private val composeView: ComposeView, listener: LevelUpCardListener) :
    LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {

        // Any other LevelUpCardModel subtype throws here, because this holder only handles the
        // enrolled-offers variants.
        val card = (model as? EnrolledOffersCardModel) ?: throw IllegalStateException("incorrect card model")
        when (card) {
            // Hidden and Loading set empty content, so the view drops whatever it last showed.
            EnrolledOffersCardModel.Hidden, EnrolledOffersCardModel.Loading -> composeView.setContent {}
            is EnrolledOffersCardModel.EnrolledOffersCardContent -> {
                // The list is read before setContent, so the composition captures this bind's
                // offers.
                val content = card.enrolledOffers
                composeView.setContent {
                    RalvorioDefaultTheme {
                        // Each click sends the offer's description as the event's buttonText,
                        // along with the offer itself.
                        EnrolledOffersCard(enrolledOffers = content, onOfferClick = { offer ->
                            listener.onEvent(EnrolledOffersEvent.EnrolledOfferClicked(offer.description, offer))
                        })
                    }
                }
            }
        }
    }
}
