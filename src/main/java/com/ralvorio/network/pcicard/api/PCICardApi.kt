package com.ralvorio.network.pcicard.api

/**
 * Sets a card PIN through the v2 or the original endpoint; both return no body.
 */
interface PCICardApi {
    /**
     * Set PIN of Card v2
     * 
     * @return kotlin.Unit
     */
    suspend fun setPinPCICardV2(cardToken: kotlin.String, publicUserId: kotlin.String, pinInput: com.ralvorio.network.pcicard.model.PinInput) 
    /**
     * Set PIN of Card
     * 
     * @return kotlin.Unit
     */
    suspend fun setPinPCICard(cardToken: kotlin.String, publicUserId: kotlin.String, pinInput: com.ralvorio.network.pcicard.model.PinInput) 
}
