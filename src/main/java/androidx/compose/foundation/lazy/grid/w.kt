/*
 * Keeps the suspended state of y.c. invokeSuspend stores the resumed result in p, sets the sign
 * bit of r, and re-enters y.c with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.w0
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [y.c]. */
class w(@JvmField val q: y, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var n: w0? = null

    @JvmField
    var o: Function2<*, *, *>? = null

    @JvmField
    var p: Any? = null

    @JvmField
    var r: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        p = result.value
        r = r or Int.MIN_VALUE
        return q.c(null, null, this)
    }
}
