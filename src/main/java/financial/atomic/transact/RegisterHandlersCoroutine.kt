/*
 * Wires a Transact's bridge message types to handlers, then initializes it with config, shows it
 * on the main thread and observes the app's lifecycle. Most handlers forward the event's JSON data
 * through dispatch, some pass the whole event to broadcast, and others use dedicated handler
 * objects bound to this Transact. All handlers are registered before initialize(config) runs.
 */
package financial.atomic.transact

import androidx.lifecycle.ProcessLifecycleOwner
import financial.atomic.bridge.ShowTransactCoroutine
import financial.atomic.bridge.TransactLaunchCoroutine
import financial.atomic.muppet.impl.PageEvent
import financial.atomic.webview.TransactView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun Transact.registerHandlers() {
    // The cast throws if data is a non-null value that is not a JSONObject, while null data hits
    // return@on and the message is dropped without dispatch.
    this@registerHandlers.on(BridgeMessageType.UPDATE_URL) {
        this@registerHandlers.dispatch(BridgeMessageType.UPDATE_URL.value, it.data as JSONObject? ?: return@on)
    }

    this@registerHandlers.on(BridgeMessageType.AUTOMATION_HANDOFF, DispatchBridgeMessage(this@registerHandlers))
    this@registerHandlers.on(BridgeMessageType.USER_AUTHENTICATED, HandleUserAuthenticated(this@registerHandlers))

    this@registerHandlers.on(BridgeMessageType.EVALUATE_RESPONSE, HandleEvaluateResponse(this@registerHandlers))

    this@registerHandlers.on(BridgeMessageType.NETWORK_RESPONSE, HandleNetworkResponse(this@registerHandlers))

    this@registerHandlers.on(BridgeMessageType.NATIVE_NAVIGATE_FINISHED, HandleNativeNavigateFinished(this@registerHandlers))
    this@registerHandlers.on(BridgeMessageType.NATIVE_NETWORK_RESPONSE, HandleNativeNetworkResponse(this@registerHandlers))
    this@registerHandlers.on(BridgeMessageType.NATIVE_SHOW, HandleNativeShow(this@registerHandlers))
    this@registerHandlers.on(BridgeMessageType.NATIVE_HIDE) {
        this@registerHandlers.dispatch(BridgeMessageType.NATIVE_HIDE.value, it.data as JSONObject? ?: return@on)
    }

    this@registerHandlers.on(BridgeMessageType.UPDATE_DOM_STATE) {
        this@registerHandlers.dispatch(BridgeMessageType.UPDATE_DOM_STATE.value, it.data as JSONObject? ?: return@on)
    }

    this@registerHandlers.on(BridgeMessageType.RR_WEB) {
        // The incoming RR_WEB type is re-dispatched under the RR_WEB_RESPONSE name, so the
        // outgoing name differs from the one received.
        this@registerHandlers.dispatch(BridgeMessageType.RR_WEB_RESPONSE.value, it.data as JSONObject? ?: return@on)
    }

    this@registerHandlers.on(BridgeMessageType.INTERNAL_INTERCEPTED_REQUEST) {
        // INTERNAL_ types are forwarded under their non-internal names, here INTERCEPTED_REQUEST
        // and below LOG.
        this@registerHandlers.dispatch(BridgeMessageType.INTERCEPTED_REQUEST.value, it.data as JSONObject? ?: return@on)
    }

    this@registerHandlers.on(BridgeMessageType.INTERNAL_LOG) {
        this@registerHandlers.dispatch(BridgeMessageType.LOG.value, it.data as JSONObject? ?: return@on)
    }

    this@registerHandlers.on(BridgeMessageType.STORAGE_RESPONSE) {
        this@registerHandlers.dispatch(BridgeMessageType.STORAGE_RESPONSE.value, it.data as JSONObject? ?: return@on)
    }

    // Only the two names below trigger extra work, while unknown names, a missing name and null
    // data all fall through to the broadcast.
    this@registerHandlers.on(BridgeMessageType.INTERACTION) { event ->
        val data = event.data as JSONObject?
        data?.optString("name")?.let { name ->
            when (name) {
                "Clicked Button To Start Authentication" -> {
                    // Disable taps after initial button click
                    (_transact.webView as TransactView).setNavigable(false)
                }
                "Clicked Continue From Welcome Page" -> {
                    _transact.p(PageEvent.finished, TransactLaunchCoroutine(this@registerHandlers))
                }
            }
        }
        // Broadcast runs for every INTERACTION event, including those that matched a name above.
        this@registerHandlers.broadcast(event)
    }

    this@registerHandlers.on(BridgeMessageType.SDK_ERROR) {
        this@registerHandlers.dispatch(BridgeMessageType.SDK_ERROR.value, it.data as JSONObject? ?: return@on)
    }

    // These types skip the null-data check and hand the whole event, not just its data, to
    // broadcast.
    this@registerHandlers.on(BridgeMessageType.CLOSE, this@registerHandlers::broadcast)

    this@registerHandlers.on(BridgeMessageType.FINISH, this@registerHandlers::broadcast)

    this@registerHandlers.on(BridgeMessageType.OPEN_URL, this@registerHandlers::broadcast)

    this@registerHandlers.on(BridgeMessageType.DATA_REQUEST, this@registerHandlers::broadcast)

    this@registerHandlers.on(BridgeMessageType.LAUNCH, this@registerHandlers::broadcast)

    this@registerHandlers.on(BridgeMessageType.TASK_STATUS_UPDATE, this@registerHandlers::broadcast)

    this@registerHandlers.on(BridgeMessageType.AUTH_STATUS_UPDATE, this@registerHandlers::broadcast)

    this@registerHandlers.initialize(config)

    // The show step runs on Dispatchers.Main because Android view work must happen on the main
    // thread, and registerHandlers suspends until it returns.
    withContext(Dispatchers.Main, ShowTransactCoroutine(this@registerHandlers, false))

    // ProcessLifecycleOwner reports app-wide foreground and background changes, and the observer
    // is added only after the show step has finished.
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this@registerHandlers))
}
