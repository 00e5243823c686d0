package financial.atomic.muppet

import android.webkit.JavascriptInterface
import financial.atomic.muppet.bridge.BridgeMessage

/**
 * JavaScript interface through which the web page posts messages to native handlers.
 * Each message is decoded and dispatched to the handler registered under its name.
 */
class JsBridge(
    private val pluginContext: io.ktor.client.plugins.api.c,
) {
    @JavascriptInterface
    fun postMessage(message: String): String? {
        val req = kotlinx.serialization.json.c.d.a(message, BridgeMessage.Companion.serializer())
        val action = req.id
        val handler = pluginContext.e[req.method]
        if (handler != null) {
            return handler.handleRequest(pluginContext, action, req.method, req.payload)
        }
        return null
    }
}
