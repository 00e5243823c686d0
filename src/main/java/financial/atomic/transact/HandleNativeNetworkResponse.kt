package financial.atomic.transact

import org.json.JSONObject

/**
 * Forwards a [BridgeMessageType.NATIVE_NETWORK_RESPONSE] event with its payload to the bridge.
 */
internal class HandleNativeNetworkResponse(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // A null payload ends here, so no native network response is dispatched.
        val data = message.data as JSONObject? ?: return
        bridge.dispatch(BridgeMessageType.NATIVE_NETWORK_RESPONSE.value, data)
    }
}
