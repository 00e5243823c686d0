/*
 * Builds properties for Deposit Account hero card events: the two click objects merge their button
 * name and text with baseProperties, and the sealed parent itself reports only baseProperties.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa

import com.ralvorio.home.view.levelup.LevelUpCardEvent

sealed class DepositAccountHeroCardEvent : LevelUpCardEvent {

    val baseProperties = mapOf(
        Pair("cardType", "Deposit Account"),
        Pair("cardName", "BEWA Deposit Account Hero Card")
    )

    object ViewActivityClicked : DepositAccountHeroCardEvent() {
        // The getter builds a new map on each read; baseProperties is added last, so its keys
        // would override on a clash.
        override val properties: Map<String, String> get() {
            val map = mapOf(
                Pair("buttonName", "View activity"),
                Pair("buttonText", "View activity")
            )
            return map + baseProperties
        }
    }

    object TransferOutCTAClicked : DepositAccountHeroCardEvent() {
        override val properties: Map<String, String> get() {
            val map = mapOf(
                Pair("buttonName", "Transfer out"),
                Pair("buttonText", "Transfer")
            )
            return map + baseProperties
        }
    }

    override val properties get() = baseProperties

    companion object
}
