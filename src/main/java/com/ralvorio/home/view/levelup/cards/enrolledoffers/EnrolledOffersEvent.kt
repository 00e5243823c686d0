/*
 * Defines the events the enrolled-offers card sends, each exposing a properties map. The click
 * event adds its button fields to the parent's shared cardType and cardName entries.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers

import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel.EnrolledOffer
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class EnrolledOffersEvent : LevelUpCardEvent {

    data class EnrolledOfferClicked(
        val buttonText: String,
        val enrolledOffer: EnrolledOffer,
    ) : EnrolledOffersEvent() {
        /**
         * super.properties is added last, so its entries win on any shared key.
         */
        override val properties get() =
            mapOf("buttonName" to "PrimaryAction", "buttonText" to buttonText) + super.properties
    }

    companion object {
        private const val cardName: String = "Your Offers"
    }

    override val properties get() =
        mapOf("cardType" to cardName, "cardName" to cardName)
}
