/*
 * Builds the analytics payload for one linked-accounts interaction. The custom fields always carry
 * the landing screen name, the account type only when one is given, and then any caller params.
 */
package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.linkedaccounts.tracking.LinkedAccountsInteraction
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsInteractionTrackingPayload
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsScreen

internal class BuildInteractionTrackingPayloadUseCase {
    fun buildPayload(
        interaction: LinkedAccountsInteraction,
        accountType: String? = null,
        params: Map<String, Any> = emptyMap()
    ): LinkedAccountsInteractionTrackingPayload {
        // Insertion order matters because putAll runs last. A params entry keyed "screenName" or
        // "accountType" replaces the default, so params of mapOf("screenName" to "X") yield "X".
        val payloadCustomFields: Map<String, Any> = buildMap {
            put("screenName", LinkedAccountsScreen.LANDING)
            // A null accountType leaves the key absent rather than storing a null value.
            accountType?.let { it ->
                put("accountType", it)
            }
            putAll(params)
        }

        return LinkedAccountsInteractionTrackingPayload(
            linkedAccountsInteraction = interaction,
            params = payloadCustomFields
        )
    }

    companion object
}
