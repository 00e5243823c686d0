/*
 * Defines the analytics events that the entitlements card emits. Each event exposes a properties
 * map that merges its own fields with the shared card type and card name.
 */
package com.ralvorio.home.view.levelup.cards.entitlements

import com.ralvorio.core.models.Cents
import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class EntitlementsCardEvent: LevelUpCardEvent {
    override val properties: Map<String, Any?>
        get() = mapOf(
            "cardType" to "Side hustle Card",
            "cardName" to "Legacy",
        )

    /**
     * Properties are rebuilt on each read. The row's text is sent under both buttonName and
     * buttonText, and because super.properties sits on the right of the plus, its keys would win
     * on any clash.
     */
    data class PrivonorEntitlementsRowClicked(val buttonText: String, val earningsAmount: Cents) : EntitlementsCardEvent() {
        override val properties: Map<String, Any?>
            get() = mapOf(
                "buttonName" to buttonText,
                "buttonText" to buttonText,
                "privonorEarningsAmountCents" to earningsAmount.value,
            ) + super.properties
    }

    data class CashbackRewardsEntitlementsRowClicked(val buttonText: String, val earningsAmount: Cents) : EntitlementsCardEvent() {
        override val properties: Map<String, Any?>
            get() = mapOf(
                "buttonName" to buttonText,
                "buttonText" to buttonText,
                "cashbackRewardsAmountCents" to earningsAmount.value,
            ) + super.properties
    }

    companion object
}
