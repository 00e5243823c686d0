/*
 * Serves as the continuation for the suspending q.c. On resume it stores the result in p, sets the
 * top bit of r, and calls q.c again with itself; the fields n and o are kept on this object
 * between those calls.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.w0
import kotlin.coroutines.jvm.internal.ContinuationImpl

class z(
    val q: B,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var p: Any? = null
    var r: Int = 0
    var n: w0? = null
    var o: Function2<Any?, Any?, Any?>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.p = result
        // OR-ing in Int.MIN_VALUE sets only the sign bit, so the rest of r stays as it was; r = 1,
        // for example, becomes Int.MIN_VALUE + 1.
        this.r = this.r or Int.MIN_VALUE
        return q.c(null, null, this)
    }
}
