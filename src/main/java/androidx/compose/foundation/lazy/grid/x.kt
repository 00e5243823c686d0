/*
 * Suspend lambda that moves n.d to index o with offset 0. When the current index or offset
 * differs, it first calls n.m.d() and clears n.m.b, then calls n.j.l() if n.j is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.L0
import com.google.android.gms.internal.mlkit_vision_barcode.d5
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that snaps [n] to the item at index [o]. */
class x(
    @JvmField val n: y,
    @JvmField val o: Int,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return x(n, o, completion)
    }

    /**
     * Creates a fresh copy bound to the given continuation and runs its body at once, returning
     * Unit instead of suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1 as L0, p2 as Continuation<*>) as x
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        d5.c(result.value)
        val state = n
        val position = state.d
        val index = o
        // Moving to a different item or offset invalidates pending prefetch work.
        if (position.b.k() != index || position.c.k() != 0) {
            val prefetch = state.m
            prefetch.d()
            prefetch.b = null
        }
        // Always applied, even when nothing changed, and e is cleared after the move.
        position.a(index, 0)
        position.e = null
        val remeasurement = state.j
        if (remeasurement != null) {
            remeasurement.l()
        }
        return Unit
    }
}
