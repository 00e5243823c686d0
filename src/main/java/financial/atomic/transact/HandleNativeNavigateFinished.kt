package financial.atomic.transact

import org.json.JSONObject

/**
 * Forwards a [BridgeMessageType.NATIVE_NAVIGATE_FINISHED] event with its payload to the bridge.
 */
internal class HandleNativeNavigateFinished(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // Returns early on a null payload, so no navigate-finished event goes out.
        val data = message.data as JSONObject? ?: return
        bridge.dispatch(BridgeMessageType.NATIVE_NAVIGATE_FINISHED.value, data)
    }
}
