/*
 * Continuation used when a Transact call suspends: on resume it stores the outcome, marks re-entry
 * in label and calls back into the helper with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package financial.atomic.session

import com.google.android.gms.internal.mlkit_vision_barcode.Z
import financial.atomic.transact.Transact
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class TransactCallContinuation(completion: Continuation<Any?>?)
  : ContinuationImpl(completion) {
  /**
   * transact and key are mutable slots for the suspended call's state; nothing here sets them.
   */
  var transact: Transact? = null
  var key: String? = null
  var result:Any?=null
  var label:Int = 0
  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    this.result = `$result`
    // The highest bit marks this continuation as being re-entered so the state machine reuses it.
    this.label = this.label or Integer.MIN_VALUE
    return Z.b(null, null, this)
  }
}
