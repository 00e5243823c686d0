/*
 * Defines the analytics events the waitlist hero card emits, each exposing a properties map. Every
 * event extends a shared base map that names the card, adding its own element name and, for the
 * click events, the card size plus a waitlist status or destination.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist

import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination

sealed class LivePayWaitlistCardEvent : LevelUpCardEvent {

    override val properties: Map<String, Any?> = mapOf(
        "cardType" to "ralvorio card waitlist hero card",
        "cardName" to "ralvorio card waitlist hero card"
    )

    data object OnRefreshPressed : LivePayWaitlistCardEvent() {
        // super.properties is already set here because the base class initializer runs before this
        // one; putAll comes last, so on any shared key the base value would win.
        override val properties: Map<String, Any?> = buildMap {
            put("elementName", "refresh CTA")
            putAll(super.properties)
        }
    }

    data class OnGetAnRalvoRioCardClicked(
        val cardFunnelStatus: CardFunnelStatus,
        val cardSize: String,
    ) : LivePayWaitlistCardEvent() {
        override val properties: Map<String, Any?> = buildMap {
            put("elementName", "get ralvorio card CTA")
            put("cardSize", cardSize)
            // The status is fixed per event: this click always reports graduated, while the
            // progress click always reports waitlisted.
            put("waitlistStatus", "graduated")
            putAll(super.properties)
        }
    }

    data class OnSeeProgressClicked(
        val cardSize: String
    ) : LivePayWaitlistCardEvent() {
        override val properties: Map<String, Any?> = buildMap {
            put("elementName", "continue CTA")
            put("cardSize", cardSize)
            put("waitlistStatus", "waitlisted")
            putAll(super.properties)
        }
    }

    data class OnWaitlistTilePrimaryButtonClicked(
        val cardSize: String,
        val destination: WaitlistDashboardDestination
    ) : LivePayWaitlistCardEvent() {
        override val properties: Map<String, Any?> = buildMap {
            put("elementName", "continue CTA")
            put("cardSize", cardSize)
            // The destination is recorded by its name rather than as the object itself.
            put("waitlistDestination", destination.name)
            putAll(super.properties)
        }
    }

    companion object
}
