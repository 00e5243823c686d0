/*
 * Resumption frame for branch 0 of s.emit: it stores the result in n, flags the sign bit of o so
 * emit reuses this frame, and re-enters emit.
 */
package androidx.datastore.core

/** Continuation used by [s.emit]. */
class r(
    @JvmField val p: s,
    continuation: kotlin.coroutines.c?
) : kotlin.coroutines.jvm.internal.c(continuation) {
    @JvmField
    var n: Any? = null

    @JvmField
    var o: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        n = result
        o = o or Int.MIN_VALUE
        return p.emit(null, this)
    }
}
