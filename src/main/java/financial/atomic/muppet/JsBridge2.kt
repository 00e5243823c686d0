/*
 * Bridges page JavaScript to Kotlin: events start a SendEvent coroutine, and results complete
 * waiting requests keyed by sequence number.
 */
package financial.atomic.muppet

import android.webkit.JavascriptInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class PageJsInterface(val browser: PageController) {
  /**
   * Runs on a WebView binder thread, so the work is handed to the controller's scope.
   */
  @JavascriptInterface
  fun event(type: String, data: String?) = browser.scope.launch {
    SendEvent(browser, type, data)()
  }

  @JavascriptInterface
  fun result(seq: Int, data: String?) {
    // The pending entry is removed before it is resumed, so a second result with the same seq
    // finds nothing and is ignored.
    @Suppress("UNCHECKED_CAST")
    val completer = browser.pendingRequests.remove(seq.toString()) as CancellableContinuation<String?>?

    completer?.resume(data)
  }
}
