/*
 * Resumption frame for q.r: it keeps the resumed result in p, sets the sign bit of label r to mark
 * the frame as resumed, and re-enters q.r with itself.
 */
package androidx.datastore.core

/** Continuation used by [com.optimizely.ab.android.user_profile.d.r]. */
class p0(
    @JvmField val q: com.optimizely.ab.android.user_profile.d,
    continuation: kotlin.coroutines.jvm.internal.c?
) : kotlin.coroutines.jvm.internal.c(continuation) {
    @JvmField
    var n: com.optimizely.ab.android.user_profile.d? = null

    @JvmField
    var o: kotlinx.coroutines.sync.a? = null

    @JvmField
    var p: Any? = null

    @JvmField
    var r: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        p = result
        r = r or Int.MIN_VALUE
        return q.r(this)
    }
}
