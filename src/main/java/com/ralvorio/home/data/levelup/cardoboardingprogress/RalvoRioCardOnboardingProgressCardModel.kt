/*
 * Describes each state of a progress hero card in a level-up list: loading, error, hidden, and
 * three content variants that carry a title and button text. Every variant shares one cardId and
 * answers isSameCardAs by subtype alone, so an old and a new model of the same kind match even
 * when their fields differ. The three content variants are also trackable events named CARD_NAME,
 * whose parameters are built once from fixed constants plus caller extras.
 */
package com.ralvorio.home.data.levelup.cardoboardingprogress

import com.ralvorio.home.data.levelup.LevelUpCardModel

sealed class RalvoRioCardOnboardingProgressCardModel : LevelUpCardModel {

    /**
     * Returns the same text as CARD_NAME but as its own literal, so editing one leaves the other
     * unchanged.
     */
    override val cardId: String
        get() = "ralvorio card progress hero card"

    companion object {
        const val CARD_NAME = "ralvorio card progress hero card"
        private const val KEY_CARD_TYPE = "cardType"
        private const val KEY_CARD_NAME = "cardName"
        private const val CARD_TYPE = "hero"
        private const val KEY_CARD_SIZE = "cardSize"
        /**
         * Values of the cardSize event parameter; only the two ready variants send one.
         */
        internal const val SIZE_SMALL = "small"
        internal const val SIZE_LARGE = "large"
    }

    /**
     * Shown while the card's data is loading
     */
    data class Loading(val visible: Boolean) : RalvoRioCardOnboardingProgressCardModel(),
        LevelUpCardModel.Loading {
        override val isVisible: Boolean
            get() = visible

        /**
         * Matches by type only, so Loading(true) and Loading(false) count as the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Loading
    }

    /**
     * Shown when loading the card's data failed
     */
    data class Error(val visible: Boolean) : RalvoRioCardOnboardingProgressCardModel(),
        LevelUpCardModel.Error {
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Error
    }

    /**
     * The card is not shown
     */
    object Hidden : RalvoRioCardOnboardingProgressCardModel(), LevelUpCardModel.Hidden {
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Hidden
    }

    data class FinishSetupCompactContent(
        val title: String,
        val buttonText: String,
        val additionalEventParams: Map<String, Any> = mapOf(),
    ) : RalvoRioCardOnboardingProgressCardModel(), LevelUpCardModel.Content,
        LevelUpCardModel.Trackable {
        override val eventName = CARD_NAME
        /**
         * Built once when the object is created; the extras go in last, so an extra keyed
         * "cardType" or "cardName" replaces the default value.
         */
        override val eventParameters: Map<String, Any> =
            buildMap {
                put(KEY_CARD_TYPE, CARD_TYPE)
                put(KEY_CARD_NAME, CARD_NAME)
                putAll(additionalEventParams)
            }

        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is FinishSetupCompactContent
    }

    data class ReadyExpandedContent(
        val title: String,
        val buttonText: String,
        val additionalEventParams: Map<String, Any> = mapOf(),
    ) : RalvoRioCardOnboardingProgressCardModel(), LevelUpCardModel.Content,
        LevelUpCardModel.Trackable {
        override val eventName = CARD_NAME
        override val eventParameters: Map<String, Any> =
            buildMap {
                put(KEY_CARD_TYPE, CARD_TYPE)
                put(KEY_CARD_NAME, CARD_NAME)
                // With no extras the map holds cardType "hero", cardName CARD_NAME and cardSize
                // "large".
                put(KEY_CARD_SIZE, SIZE_LARGE)
                putAll(additionalEventParams)
            }

        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is ReadyExpandedContent
    }

    data class ReadyCompactContent(
        val title: String,
        val buttonText: String,
        val additionalEventParams: Map<String, Any> = mapOf(),
    ) : RalvoRioCardOnboardingProgressCardModel(), LevelUpCardModel.Content,
        LevelUpCardModel.Trackable {
        override val eventName = CARD_NAME
        override val eventParameters: Map<String, Any> =
            buildMap {
                put(KEY_CARD_TYPE, CARD_TYPE)
                put(KEY_CARD_NAME, CARD_NAME)
                // The compact ready variant reports size "small", while FinishSetupCompactContent
                // sends no cardSize at all.
                put(KEY_CARD_SIZE, SIZE_SMALL)
                putAll(additionalEventParams)
            }

        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is ReadyCompactContent
    }
}
