/*
 * Sends an event of the given type and data through a helper and suspends until that helper
 * resumes the caller.
 */
package financial.atomic.muppet

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SendEvent(private val browser: PageController,
    private val type: String,
    private val data: String?) {
  suspend operator fun invoke() {
    // The helper gets the raw caller continuation and may return a value directly or the suspended
    // marker.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      androidx.appcompat.app.F.c(browser, ActionCallback(type, data), continuation)
    }
  }
}
