package financial.atomic.transact

import com.google.android.gms.internal.mlkit_vision_barcode.Z
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Routes an inbound bridge message to a native action based on its data `type` field.
 *
 * Handled sub-types:
 * - [BridgeMessageType.STORAGE_GET]    — reads a stored value
 * - [BridgeMessageType.STORAGE_PUT]    — writes a key/value pair to storage
 * - [BridgeMessageType.SHOW_VIEW]      — shows the web view on the main thread
 * - [BridgeMessageType.HIDE_VIEW]      — hides the web view on the main thread
 */
internal class DispatchBridgeMessage(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // A null payload ends handling quietly. A non-null payload that is not a JSONObject makes
        // the cast throw ClassCastException.
        val data = message.data as JSONObject? ?: return
        val service = bridge.service.transact
        // getString throws JSONException if "type" is absent. A type matching none of the branches
        // below does nothing.
        val type = data.getString("type")

        if (type == BridgeMessageType.STORAGE_GET.value) {
            Z.b(service, data)
        } else if (type == BridgeMessageType.STORAGE_PUT.value) {
            val key = data.getString("key")
            // The value may be a JSON object or a plain string.
            val value = try {
                data.getJSONObject("value").toString()
            } catch (_: JSONException) {
                data.getString("value")
            }
            service.dispatcher.writeString(key!!, value)
        } else if (type == BridgeMessageType.SHOW_VIEW.value) {
            // View calls run on the main thread. withContext suspends until the call returns.
            withContext(Dispatchers.Main) {
                service.showWebView(true)
            }
        } else if (type == BridgeMessageType.HIDE_VIEW.value) {
            withContext(Dispatchers.Main) {
                service.hideWebView()
            }
        }
    }
}
