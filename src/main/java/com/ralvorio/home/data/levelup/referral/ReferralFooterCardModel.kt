/*
 * Models the referral footer card as a sealed class of loading, hidden and content states. All of
 * them share the cardId declared once on the base, "referralFooterCard". Loading is never visible.
 * Content wraps a HomeCardModel<HomeCardStyleC>, reports a tracking event, and counts as the same
 * card only when its wrapped model is equal.
 */
package com.ralvorio.home.data.levelup.referral

import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class ReferralFooterCardModel : LevelUpCardModel {

    data object Loading : ReferralFooterCardModel(), LevelUpCardModel.Loading {

        /**
         * While loading, the footer shows nothing until content or hidden replaces it.
         */
        override val isVisible: Boolean
            get() = false

        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Loading
        }
    }

    data object Hidden : ReferralFooterCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            return model is Hidden
        }
    }

    data class Content(internal val model: HomeCardModel<HomeCardStyleC>) :
        ReferralFooterCardModel(),
        LevelUpCardModel.Content, LevelUpCardModel.Trackable {

        override val eventParameters: Map<String, Any> =
            mapOf("cardType" to "Referral Footer Card")

        override val eventName: String = CONTENT_EVENT_NAME
        override fun isSameCardAs(model: LevelUpCardModel): Boolean {
            // The parameter named model shadows the property, so this.model is needed for the
            // property, and model.model reads the argument's wrapped model after the smart cast.
            return model is Content && model.model == this.model
        }
    }

    override val cardId: String = CARD_ID

    companion object {
        const val CARD_ID = "referralFooterCard"
        /**
         * Resolves to "referralFooterCard-content".
         */
        private const val CONTENT_EVENT_NAME = "$CARD_ID-content"
    }
}
