/*
 * Models the states of the card activation tile as a sealed hierarchy. Content carries one of four
 * activation scenarios plus extra analytics data. All states report the same cardId constant, and
 * Content uses it to build its tracking name. Content's isSameCardAs matches any other Content
 * whatever its scenario, so a scenario change still counts as the same card.
 */
package com.ralvorio.home.data.levelup.cardactivationtile

import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.routing.RalvoRioCardDetails

sealed class RalvoRioCardActivationTileModel : LevelUpCardModel {

    data class Content(
        val activationScenario: ActivationScenario,
        val eventParams: Map<String, Any> = mapOf()
    ) : LevelUpCardModel.Trackable, RalvoRioCardActivationTileModel() {
        /**
         * Selects which activation case Content describes: a shipped card with an arrival date,
         * activation or resumed activation with card details, or a boost amount in cents.
         */
        sealed class ActivationScenario {
            data class CardShipped(val arrivalDate: String) : ActivationScenario()

            data class Activation(
                val isContactSupportVisible: Boolean,
                val cardDetails: RalvoRioCardDetails,
            ) : ActivationScenario()

            data class ResumeActivation(val cardDetails: RalvoRioCardDetails) : ActivationScenario()

            data class ActivationBoost(
                val boostAmountInCents: Int,
                val showMakeFirstTransactionMessage: Boolean
            ) : ActivationScenario()
        }

        /**
         * The fixed keys come first and eventParams is added after them, so a caller entry with
         * the same key, such as cardType, replaces the default value.
         */
        override val eventParameters = mapOf(
            KEY_CARD_TYPE to EARN_IN_CARD_ACTIVATION_CARD_TYPE,
            KEY_FUNNEL_STEP to "view card activation entrypoint",
            KEY_EVENT_PRODUCT_NAME to "live pay"
        ) + eventParams

        /**
         * Computed once when the object is built, from the shared tile id constant.
         */
        private val trackingName = "$cardId-content"
        override val eventName: String get() = trackingName

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Content
    }

    /**
     * Implements only the base interface, with no state marker, and its visible flag defaults to
     * false.
     */
    data class Error(val visible: Boolean = false) : RalvoRioCardActivationTileModel() {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Error
    }

    data class Loading(val visible: Boolean = false) : RalvoRioCardActivationTileModel(),
        LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = visible

        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Loading
    }

    object Empty : RalvoRioCardActivationTileModel(), LevelUpCardModel.Empty {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Empty
    }

    object Hidden : RalvoRioCardActivationTileModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(model: LevelUpCardModel): Boolean = model is Hidden
    }

    override val cardId: String
        get() = EARN_IN_CARD_ACTIVATION_TILE_CARD_ID

    companion object
}
