package financial.atomic.transact

import org.json.JSONObject

/**
 * Forwards an [BridgeMessageType.EVALUATE_RESPONSE] event with its payload to the bridge.
 */
internal class HandleEvaluateResponse(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // A null payload drops the event, so nothing is dispatched.
        val data = message.data as JSONObject? ?: return
        bridge.dispatch(BridgeMessageType.EVALUATE_RESPONSE.value, data)
    }
}
