/*
 * These are events for the pay period max alert card: the base sets cardType, and dismissal adds
 * its button keys.
 */
package com.ralvorio.home.view.levelup.cards.paycheckrouterspendalert

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class PaycheckRouterSpendAlertCardEvent : LevelUpCardEvent {
    override val properties: Map<String, String> = mapOf("cardType" to "Pay Period Max Alert")

    companion object

    object PaycheckRouterSpendAlertCardDismissed : PaycheckRouterSpendAlertCardEvent() {
        /**
         * The base constructor runs first, so super.properties is already set when this merges it
         * in.
         */
        override val properties: Map<String, String> = mapOf(
            "buttonName" to "Dismiss",
            "buttonText" to "Dismiss",
        ) + super.properties
    }
}
