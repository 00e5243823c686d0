/*
 * Defines the cashback offers card events, each carrying the card's position, earnings amount and
 * location permission. The base class builds the shared properties map. Every subclass puts a
 * buttonContext label naming the tapped element in front of that map. The subclasses tied to a
 * particular offer also carry the CashbackOffer.
 */
package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.models.Cents
import com.ralvorio.home.view.levelup.LevelUpCardEvent

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class CashbackRewardsOffersCardEvent : LevelUpCardEvent {
    abstract val cardPosition: Int
    abstract val earningsAmount: Cents
    abstract val locationPermission: String

    /**
     * The map is rebuilt on every read, and cardType and cardName are fixed for all subclasses.
     * Only the raw value of earningsAmount goes into the map, not the Cents wrapper.
     */
    override val properties: Map<String, Any>
        get() = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Upside",
            "cardPosition" to cardPosition,
            "earningsAmount" to earningsAmount.value,
            "locationPermission" to locationPermission,
        )

    data class ClaimButtonClicked(
        val offer: CashbackOffer,
        override val cardPosition: Int,
        override val earningsAmount: Cents,
        override val locationPermission: String,
    ) : CashbackRewardsOffersCardEvent() {

        // The label map comes first, so buttonContext leads the iteration order. With plus, keys
        // on the right would win a clash, but the base map has no buttonContext key. For example,
        // cardPosition 2 gives buttonContext=Claim, then cardType, cardName, cardPosition=2,
        // earningsAmount and locationPermission.
        override val properties: Map<String, Any>
            get() = mapOf("buttonContext" to "Claim") + super.properties
    }
    data class EmptyStateClicked(
        override val cardPosition: Int,
        override val earningsAmount: Cents,
        override val locationPermission: String,
    ) : CashbackRewardsOffersCardEvent() {

        override val properties: Map<String, Any>
            get() = mapOf("buttonContext" to "Explore more on map") + super.properties
    }

    data class EarningsSectionClicked(
        override val cardPosition: Int,
        override val earningsAmount: Cents,
        override val locationPermission: String,
    ) : CashbackRewardsOffersCardEvent() {

        override val properties: Map<String, Any>
            get() = mapOf("buttonContext" to "Cashback Rewards") + super.properties
    }

    data class OfferClicked(
        val offer: CashbackOffer,
        override val cardPosition: Int,
        override val earningsAmount: Cents,
        override val locationPermission: String,
    ) : CashbackRewardsOffersCardEvent() {

        override val properties: Map<String, Any>
            get() = mapOf("buttonContext" to "Offer") + super.properties
    }

    /**
     * Only its Claimed label sets it apart from ClaimButtonClicked, and both carry the offer.
     */
    data class ClaimedButtonClicked(
        val offer: CashbackOffer,
        override val cardPosition: Int,
        override val earningsAmount: Cents,
        override val locationPermission: String,
    ) : CashbackRewardsOffersCardEvent() {

        override val properties: Map<String, Any>
            get() = mapOf("buttonContext" to "Claimed") + super.properties
    }

    data class TitleClicked(
        override val cardPosition: Int,
        override val earningsAmount: Cents,
        override val locationPermission: String,
    ) : CashbackRewardsOffersCardEvent() {

        override val properties: Map<String, Any>
            get() = mapOf("buttonContext" to "Top offers near you") + super.properties
    }

    companion object
}
