/*
 * Defines the analytics events that the Savings V2 card sends to its listener. Each click event
 * adds its button fields to the properties of the sealed base class, so every event carries the
 * same card type.
 */
package com.ralvorio.home.view.levelup.cards.savingsv2

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class SavingsV2CardEvent : LevelUpCardEvent {
    internal data class DepositClicked(
        val jarId: String,
        val buttonText: String,
    ) : SavingsV2CardEvent() {
        /**
         * buttonText is stored under both buttonName and buttonText, and jarId is not added to the
         * map. Because super.properties is added last, the base value would win if a key were ever
         * repeated.
         */
        override val properties: Map<String, String>
            get() =
                mapOf(
                    "buttonName" to buttonText,
                    "buttonText" to buttonText,
                ) + super.properties
    }

    internal data class CreateJarClicked(
        val buttonText: String,
    ) : SavingsV2CardEvent() {
        override val properties: Map<String, String>
            get() =
                mapOf(
                    "buttonName" to buttonText,
                    "buttonText" to buttonText,
                ) + super.properties
    }

    internal data class SeeAllClicked(
        val buttonText: String,
    ) : SavingsV2CardEvent() {
        override val properties: Map<String, String>
            get() =
                mapOf(
                    "buttonName" to buttonText,
                    "buttonText" to buttonText,
                ) + super.properties
    }

    /**
     * Every subclass merges this single cardType entry into its own properties.
     */
    override val properties: Map<String, String>
        get() = mapOf("cardType" to "Savings V2 Card")

    companion object
}
