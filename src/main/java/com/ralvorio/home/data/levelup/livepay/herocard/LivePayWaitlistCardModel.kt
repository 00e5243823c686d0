/*
 * Models every state the waitlist hero card on the level-up home screen can be in: hidden,
 * loading, error, and compact or expanded content for users still waitlisted or already off the
 * waitlist. All variants share one cardId. Each variant decides card identity through isSameCardAs
 * by subclass type alone. The four content variants implement Trackable and expose an analytics
 * event named after cardId, with parameters for size and waitlist status.
 */
package com.ralvorio.home.data.levelup.livepay.herocard

import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination

sealed class LivePayWaitlistCardModel : LevelUpCardModel {

    /**
     * Every variant returns this same string, so cardId alone cannot tell the states apart; the
     * content variants also reuse it as their eventName.
     */
    override val cardId: String
        get() = "ralvorio card waitlist hero card"

    object Hidden : LivePayWaitlistCardModel(), LevelUpCardModel.Hidden {
        /**
         * Hidden is a singleton, so any Hidden counts as the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Hidden
    }

    data class Loading(val visible: Boolean) :
        com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel(),
        LevelUpCardModel.Loading {
        /**
         * Exposes the constructor flag through the isVisible property required by
         * LevelUpCardModel.Loading.
         */
        override val isVisible: Boolean get() = visible

        /**
         * Matches any Loading whatever its flag, so Loading(true) and Loading(false) count as the
         * same card even though data-class equals says they differ.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Loading
    }

    data class Error(val visible: Boolean) :
        com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel() {
        override fun isSameCardAs(other: LevelUpCardModel): Boolean = other is Error
    }

    data class LivePayWaitlistStepsCompactContent(
        val title: String,
        val buttonText: String,
        val destination: WaitlistDashboardDestination
    ) : com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel(),
        LevelUpCardModel.Trackable {
        /**
         * Built once when the instance is created. It is not a constructor parameter, so it takes
         * no part in equals, hashCode or copy; a copy rebuilds it. Compact waitlisted content
         * reports small and waitlisted.
         */
        override val eventParameters: Map<String, *> =
            buildMap {
                put("cardType", "hero")
                put("cardName", "ralvorio card waitlist hero card")
                put("cardSize", "small")
                put("waitlistStatus", "waitlisted")
            }
        override val eventName: String = this.cardId

        /**
         * Type-only check: two compact instances with different titles or destinations still count
         * as the same card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean =
            other is LivePayWaitlistStepsCompactContent
    }

    data class LivePayWaitlistStepsExpandedContent(
        val subTitle: String,
        val title: String,
        val description: String,
        val buttonText: String,
        val destination: WaitlistDashboardDestination
    ) : com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel(),
        LevelUpCardModel.Trackable {
        /**
         * The expanded waitlisted variant differs from the compact one only in reporting large.
         */
        override val eventParameters: Map<String, *> =
            buildMap {
                put("cardType", "hero")
                put("cardName", "ralvorio card waitlist hero card")
                put("cardSize", "large")
                put("waitlistStatus", "waitlisted")
            }
        override val eventName: String = this.cardId

        override fun isSameCardAs(other: LevelUpCardModel): Boolean =
            other is LivePayWaitlistStepsExpandedContent
    }

    data class LivePayOffWaitlistStepsCompactContent(
        val cardFunnelStatus: CardFunnelStatus,
        val buttonText: String
    ) : com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel(),
        LevelUpCardModel.Trackable {
        override val eventParameters: Map<String, *> =
            buildMap {
                put("cardType", "hero")
                put("cardName", "ralvorio card waitlist hero card")
                put("cardSize", "small")
                // The off-waitlist variants report graduated instead of waitlisted; cardSize still
                // separates compact from expanded.
                put("waitlistStatus", "graduated")
            }
        override val eventName: String = this.cardId

        override fun isSameCardAs(other: LevelUpCardModel): Boolean =
            other is LivePayOffWaitlistStepsCompactContent
    }

    data class LivePayOffWaitlistStepsExpandedContent(
        val cardFunnelStatus: CardFunnelStatus,
        val buttonText: String
    ) : com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel(),
        LevelUpCardModel.Trackable {
        override val eventParameters: Map<String, *> =
            buildMap {
                put("cardType", "hero")
                put("cardName", "ralvorio card waitlist hero card")
                put("cardSize", "large")
                put("waitlistStatus", "graduated")
            }
        override val eventName: String = this.cardId

        /**
         * Like the other variants, this matches on type only, so a change in cardFunnelStatus does
         * not make it a different card.
         */
        override fun isSameCardAs(other: LevelUpCardModel): Boolean =
            other is LivePayOffWaitlistStepsExpandedContent
    }

    companion object
}
