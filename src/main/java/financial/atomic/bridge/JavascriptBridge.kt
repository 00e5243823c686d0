package financial.atomic.bridge

import android.util.Base64
import android.webkit.JavascriptInterface
import financial.atomic.transact.Transact
import financial.atomic.transact.emitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class JavascriptBridge(internal val transact: Transact) {

    /**
     * Receives an event from the transact JS execution environment and emits it in the native
     * Android environment.
     *
     * WARNING: this method will be invoked by the JavaScript interpreter in the context of a JVM
     * thread that is *not* the UI thread. Accordingly it should not make any UI or WebView
     * accesses.
     *
     * @param type Event type
     * @param data Stringified JSON event data
     */
    @JavascriptInterface
    @Suppress("UNUSED")
    fun emit(type: String, data: String): Job {
        // Parsing happens here, on the JavaScript thread, so malformed data throws to the caller
        // and nothing is emitted.
        val json = JSONObject(data)
        // Emission moves to the main dispatcher because this thread must not touch UI.
        return transact.scope.launch(Dispatchers.Main) {
            emitEvent(type, json)
        }
    }

    @JavascriptInterface
    @Suppress("UNUSED")
    fun handleAction(data: String) {
        // Base64-encoded JSON holding an "event" name and an optional "payload" object
        JSONObject(
            Base64.decode(
                data.toByteArray(Charsets.UTF_8), Base64.DEFAULT
            ).toString(Charsets.UTF_8)
        ).run {
            // A missing "event" field throws JSONException. An absent or non-object payload
            // becomes an empty object.
            val action = getString("event")
            val extras = optJSONObject("payload") ?: JSONObject()
            transact.scope.launch(Dispatchers.Main) { emitEvent(action, extras) }
        }

    }
}
