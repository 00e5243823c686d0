/*
 * Resolves a raw event type string to its BridgeMessageType entry and notifies Transact listeners;
 * unmatched types are only logged.
 */
package financial.atomic.transact

import android.util.Log
import financial.atomic.bridge.JavascriptBridge
import org.json.JSONObject

internal suspend fun JavascriptBridge.emitEvent(type: String, payload: JSONObject) {
    try {
        val eventType = BridgeMessageType.entries.firstOrNull { it.value == type }
            ?: throw IllegalArgumentException()
        // Listeners are looked up by the entry's name, not its raw value.
        transact.notifyListeners(TransactEvent(eventType.name, payload))
    } catch (e: IllegalArgumentException) {
        Log.e("TransactEvents", "Invalid Event Type: $type", e)
    }
}
