/*
 * Resumes a PageController-driven coroutine: when the awaited step completes, it stores the
 * outcome, flags re-entry in label, and calls the controller's start again with itself so
 * execution continues from the saved label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package financial.atomic.muppet

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BrowserContinuation(private val browser: PageController,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {
  /**
   * Mutable slot the controller can read or write while this continuation is pending; nothing here
   * sets it.
   */
  var target: PageController? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.result = `$result`
    // Setting the highest bit tells the resumed state machine that this continuation is being
    // re-entered, so it reuses it instead of allocating a new one.
    this.label = this.label or Integer.MIN_VALUE
    val controller = browser
    // The value start returns is passed straight back to the coroutine machinery, so it may be a
    // real result or the suspended marker.
    return controller.start(this)
  }
}
