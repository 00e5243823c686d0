/*
 * Continuation used when k0.emit suspends. On resume, invokeSuspend stores the result in n and
 * calls back into p.emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.performance.play.services

import androidx.compose.foundation.text.k0
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class b(val p: k0, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var n: Result<Any?> = Result.success(null)
    var o: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.n = result
        // Sets the sign bit of o before handing this continuation back to p.emit with a null
        // value.
        o = o or Int.MIN_VALUE
        return p.emit(null, this)
    }
}
