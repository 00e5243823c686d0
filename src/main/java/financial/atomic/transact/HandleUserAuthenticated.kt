package financial.atomic.transact

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the web view, then dispatches the user-authenticated event.
 */
internal class HandleUserAuthenticated(private val bridge: Transact) {

    suspend fun invoke(message: TransactEvent) {
        // The user-authenticated event is dispatched only after showWebView returns on the main
        // thread.
        withContext(Dispatchers.Main) {
            bridge.showWebView(true)
        }
        bridge.dispatch(BridgeMessageType.USER_AUTHENTICATED.value)
    }
}
