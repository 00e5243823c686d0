/*
 * Sets a card PIN through two endpoints whose paths differ only by a trailing "/v2". Each method
 * sends the PinInput as the body of a PUT to a path built from the card token. It always adds
 * publicUserId as a query entry, and asks executeRequest for a Unit result, so nothing is read
 * back.
 */
package com.ralvorio.network.pcicard.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import okhttp3.OkHttpClient

class PCICardApiImpl(
     baseUrl: String,
     client: OkHttpClient,
     serializer: JsonSerializer
) : ApiClient(baseUrl,client,serializer),PCICardApi {

    /**
     * Set PIN of Card v2
     * @return kotlin.Unit
     */
    override suspend fun setPinPCICardV2(cardToken: kotlin.String, publicUserId: kotlin.String, pinInput: com.ralvorio.network.pcicard.model.PinInput)  {
        val localVariableQuery: MutableMap<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>()
        .apply {
                // publicUserId is required, so unlike optional filters it is added unconditionally
                // as a one-element list.
                put("publicUserId", listOf(publicUserId.toString()))
        }

        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/sensitive/card/{cardToken}/pin/v2".replace("{" + "cardToken" + "}", "$cardToken"),
            headers = mutableMapOf<String, String>(),
            query = localVariableQuery
        )
        // PinInput is the body type and pinInput the body. The Unit TypeToken means no response
        // model is produced.
        return executeRequest<com.ralvorio.network.pcicard.model.PinInput, Unit>(
            localVariableConfig,
            pinInput,
            object : com.google.gson.reflect.TypeToken<Unit>() {}.type
        )
    }

    /**
     * Set PIN of Card
     * @return kotlin.Unit
     */
    override suspend fun setPinPCICard(cardToken: kotlin.String, publicUserId: kotlin.String, pinInput: com.ralvorio.network.pcicard.model.PinInput)  {
        val localVariableQuery: MutableMap<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>()
        .apply {
                // The query is built the same way as in the v2 call: publicUserId is always added.
                put("publicUserId", listOf(publicUserId.toString()))
        }

        val localVariableConfig = RequestConfig(
            method = RequestMethod.PUT,
            path = "/sensitive/card/{cardToken}/pin".replace("{" + "cardToken" + "}", "$cardToken"),
            headers = mutableMapOf<String, String>(),
            query = localVariableQuery
        )
        return executeRequest<com.ralvorio.network.pcicard.model.PinInput, Unit>(
            localVariableConfig,
            pinInput,
            object : com.google.gson.reflect.TypeToken<Unit>() {}.type
        )
    }

}
