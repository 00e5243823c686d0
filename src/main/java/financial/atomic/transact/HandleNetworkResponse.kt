package financial.atomic.transact

import org.json.JSONObject

/**
 * Forwards a [BridgeMessageType.NETWORK_RESPONSE] event with its payload to the bridge.
 */
internal class HandleNetworkResponse(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // Without a payload object, no network response is forwarded.
        val data = message.data as JSONObject? ?: return
        bridge.dispatch(BridgeMessageType.NETWORK_RESPONSE.value, data)
    }
}
