/*
 * Defines the analytics events for the pending transfer out card. Each event supplies a
 * `properties` map that joins its own keys with the shared `cardType` entry. The base getter
 * returns only that shared entry. Each subclass replaces it with a map built once at construction
 * from its constructor values.
 */
package com.ralvorio.home.view.levelup.cards.pendingtransferout

import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.tracking.models.ScreenContext

/**
 * The superclass constructor runs before subclass initializers, so `baseProperties` is already set
 * when a subclass adds it to its map.
 */
sealed class PendingTransferOutCardEvent : LevelUpCardEvent {
    val baseProperties =
        mapOf("cardType" to "Pending Transfer Out")

    override val properties: Map<String, Any?>
        get() = baseProperties
    data class OnSeeTransfersClick(
        val guid: String,
        val bottomButtonTitle: String?,
        val numPendingTransfers: Int?
    ) : PendingTransferOutCardEvent() {
        /**
         * Null button titles or counts stay in the map as null values. Keys on the right of `+`
         * win, but none overlap here.
         */
        override val properties: Map<String, Any?> = mapOf(
            "buttonName" to "See all transfers button",
            "buttonText" to bottomButtonTitle,
            "totalPendingTransfers" to numPendingTransfers,
            "KEY_CLICK" to "transfersClick",
            "KEY_GUID" to guid
        ) + baseProperties
    }

    data class OnViewDetails(
        val guid: String,
        val dto: TransactionDetailsDto
    ) : PendingTransferOutCardEvent() {
        /**
         * The dto is held by the event but adds no entry to the map.
         */
        override val properties: Map<String, Any?> = mapOf(
            "buttonName" to "View details button",
            "KEY_CLICK" to "transfersClick",
            "KEY_GUID" to guid
        ) + baseProperties
    }

    data class OnUpgradeClick(
        val guid: String,
        val transferAmount: Int?,
        val transactionDetailsDto: TransactionDetailsDto
    ) : PendingTransferOutCardEvent() {
        /**
         * `transferAmount` is stored unchanged under the key `transferAmountInCents`. Since
         * `properties` is declared in the body, data class equality ignores it.
         */
        override val properties: Map<String, Any?> = mapOf(
            "buttonName" to "ACH Transfer Upgrade to LS Button",
            "KEY_CLICK" to "upgradeClick",
            "KEY_GUID" to guid,
            "transferAmountInCents" to transferAmount,
            "screenContext" to ScreenContext.PendingTransferOutHomeScreenCard.value
        ) + baseProperties
    }
}
