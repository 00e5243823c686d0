/*
 * Models the enrolled-offers card as sealed content, loading and hidden states sharing one card
 * id. The content state carries the offers, each with an icon, a description and a navigation
 * action. It also reports analytics built from those descriptions.
 */
package com.ralvorio.home.data.levelup.enrolledoffers

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class EnrolledOffersCardModel : LevelUpCardModel {

    data class EnrolledOffersCardContent(
        val enrolledOffers: List<EnrolledOffer>
    ) : EnrolledOffersCardModel(), LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        /**
         * Evaluates to "enrolled_offers_card_id-content" from the base cardId.
         */
        override val eventName: String
            get() = "$cardId-content"
        /**
         * Built once at construction. An empty offer list yields an empty "enrolledOffers" list
         * rather than omitting the key.
         */
        override val eventParameters: Map<String, Any> = mapOf(
            "cardType" to "Your Offers",
            "cardName" to "Your Offers",
            "enrolledOffers" to enrolledOffers.map { it.description }
        )

        /**
         * Any two content states match even when their offer lists differ. This differs from the
         * payroll card, which requires full equality.
         */
        override fun isSameCardAs(model: LevelUpCardModel): Boolean =
            model is EnrolledOffersCardContent
    }

    data object Loading : EnrolledOffersCardModel(), LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = true

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
    }

    data object Hidden : EnrolledOffersCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    override val cardId: String
        get() = "enrolled_offers_card_id"

    data class EnrolledOffer(
        val icon: ImageData,
        val description: String,
        val navigationAction: NavigationAction
    )

    /**
     * Sealed with a single case, so an exhaustive when needs only the ExternalURL branch.
     */
    sealed interface NavigationAction {
        data class ExternalURL(val url: String) : NavigationAction
    }
}
