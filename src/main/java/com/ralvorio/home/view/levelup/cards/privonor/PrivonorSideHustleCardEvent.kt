/*
 * Defines events from the Privonor side hustle card. Each subclass's properties getter builds its
 * own button fields and appends the parent's cardType and cardName, so every event carries both.
 * The getters rebuild their maps on each read, and earnings are sent as the raw value held in
 * Cents.
 */
package com.ralvorio.home.view.levelup.cards.privonor

import com.ralvorio.core.models.Cents
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class PrivonorSideHustleCardEvent : LevelUpCardEvent {
    override val properties: Map<String, Any?>
        get() = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Privonor"
        )

    /**
     * Play and Rewards differ only in their buttonName and buttonContext strings, while the caller
     * supplies buttonText.
     */
    data class PrivonorSideHustleCardPlayClicked(val buttonText: String, val earningsAmount: Cents) : PrivonorSideHustleCardEvent() {
        override val properties: Map<String, Any?>
            get() = mapOf(
                "buttonName" to "Play",
                "buttonText" to buttonText,
                "buttonContext" to "Play",
                "earningsAmount" to earningsAmount.value
            ) +
                    super.properties
    }

    data class PrivonorSideHustleCardRewardsClicked(val buttonText: String, val earningsAmount: Cents) : PrivonorSideHustleCardEvent() {
        override val properties: Map<String, Any?>
            get() = mapOf(
                "buttonName" to "Rewards",
                "buttonText" to buttonText,
                "buttonContext" to "Rewards",
                "earningsAmount" to earningsAmount.value
            ) +
                    super.properties
    }

    /**
     * There is no buttonText here, so the map holds five keys: three of its own plus the two
     * shared ones.
     */
    data class PrivonorSideHustleCardIconClicked(val earningsAmount: Cents) : PrivonorSideHustleCardEvent() {
        override val properties: Map<String, Any?>
            get() = mapOf(
                "buttonName" to "Icon",
                "buttonContext" to "Icon",
                "earningsAmount" to earningsAmount.value,
            ) +
                    super.properties
    }

    companion object
}
