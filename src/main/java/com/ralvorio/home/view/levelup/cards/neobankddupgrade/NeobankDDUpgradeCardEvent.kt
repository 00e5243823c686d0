/*
 * Defines the events a neobank DD upgrade card hands to its level-up listener, each a single
 * object carrying a string property map. Every subtype starts from the base cardType entry; three
 * add elementName and buttonContext, while Dismiss keeps the base map unchanged.
 */
package com.ralvorio.home.view.levelup.cards.neobankddupgrade

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class NeobankDDUpgradeCardEvent : LevelUpCardEvent {
    override val properties: Map<String, String> = mapOf(
        "cardType" to "Neobank DD Upgrade Card"
    )

    object HowItWorks : NeobankDDUpgradeCardEvent() {
        // The subtype's own entries come first and the base map is added after, so a key present
        // in both would take the base value.
        override val properties: Map<String, String> = mapOf(
            "elementName" to "WaitingForDirectDeposit How It Works CTA",
            "buttonContext" to "HowItWorks"
        ) + super.properties
    }

    object Dismiss : NeobankDDUpgradeCardEvent()

    object UpdateDirectDeposit : NeobankDDUpgradeCardEvent() {
        override val properties: Map<String, String> = mapOf(
            "elementName" to "NeoBank Cashout Update DD CTA",
            "buttonContext" to "UpdateDirectDeposit"
        ) + super.properties
    }

    object ResumeCashOutSetup : NeobankDDUpgradeCardEvent() {
        override val properties: Map<String, String> = mapOf(
            "elementName" to "ResumeCashOutSetup Resume Setup CTA",
            "buttonContext" to "ResumeSetup"
        ) + super.properties
    }
}
