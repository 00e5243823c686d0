/*
 * Exits authentication: shifts the host view right by its width, dispatches EXIT_AUTH, and reopens
 * the Transact view on the main thread when callbacks equal DEFAULT.
 */
package financial.atomic.webview

import financial.atomic.bridge.ShowTransactCoroutine
import financial.atomic.transact.BridgeMessageType
import financial.atomic.transact.Transact
import financial.atomic.transact.TransactState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExitAuthContinuation(private val host: TransactWebView) {

  suspend operator fun invoke() {
    // Setting x to the view's width moves its left edge to that width in parent coordinates,
    // pushing it right.
    host.x = host.width.toFloat()

    host.transact.dispatch(BridgeMessageType.EXIT_AUTH.value)

    if (host.transact.callbacks == TransactState.DEFAULT) {
      val builder = host.transact
      // UI work must run on the main thread, so the coroutine is launched there.
      withContext(Dispatchers.Main) {
        ShowTransactCoroutine(builder, true)()
      }
    }
  }
}
