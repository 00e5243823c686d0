/*
 * Defines the card activation tile events passed on as LevelUpCardEvent. Each subclass fixes a
 * button name and forwards its model parameters to the private constructor, which merges them into
 * one properties map.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile

import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.routing.RalvoRioCardDetails

sealed class RalvoRioCardActivationTileEvent private constructor(
    buttonName: String,
    modelEventParameters: Map<String, Any?> = emptyMap(),
) : LevelUpCardEvent {
    /**
     * Order matters here. Caller parameters go in first, so a buttonName or funnelStep key among
     * them is overwritten by the fixed values. For example, Dismiss with {buttonName=X, id=1}
     * yields {buttonName=Dismiss, id=1, funnelStep=click card activation entrypoint}.
     */
    private val eventParameters = buildMap {
        putAll(modelEventParameters)
        put("buttonName", buttonName)
        put("funnelStep", "click card activation entrypoint")
    }

    override val properties: Map<String, Any?> get() {
        return eventParameters
    }

    companion object {}

    /**
     * cardDetails is kept on the event but is not added to properties. Only modelEventParameters
     * reach the map.
     */
    data class ActivateRalvoRioCard(
        val cardDetails: RalvoRioCardDetails,
        val modelEventParameters: Map<String, Any?> = emptyMap(),
    ) : RalvoRioCardActivationTileEvent("ActivateRalvoRioCard", modelEventParameters)

    data class ResumeActivation(
        val cardDetails: RalvoRioCardDetails,
        val modelEventParameters: Map<String, Any?> = emptyMap(),
    ) : RalvoRioCardActivationTileEvent("ResumeActivation", modelEventParameters)

    data class ContactSupport(
        val modelEventParameters: Map<String, Any?> = emptyMap(),
    ) : RalvoRioCardActivationTileEvent("Contact Support", modelEventParameters)

    data class Dismiss(
        val modelEventParameters: Map<String, Any?> = emptyMap(),
    ) : RalvoRioCardActivationTileEvent("Dismiss", modelEventParameters)

    data class Refresh(
        val modelEventParameters: Map<String, Any?> = emptyMap(),
    ) : RalvoRioCardActivationTileEvent("Refresh", modelEventParameters)
}
