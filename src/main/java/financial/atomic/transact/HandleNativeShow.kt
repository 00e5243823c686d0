package financial.atomic.transact

import org.json.JSONObject

/**
 * Forwards a [BridgeMessageType.NATIVE_SHOW] event with its payload to the bridge.
 */
internal class HandleNativeShow(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // A null payload means no native-show event reaches the bridge.
        val data = message.data as JSONObject? ?: return
        bridge.dispatch(BridgeMessageType.NATIVE_SHOW.value, data)
    }
}
