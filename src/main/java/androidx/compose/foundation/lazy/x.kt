/*
 * Runs as a suspend lambda inside a scroll scope. It builds a helper v from that scope and p,
 * reads a density from p's state, and suspends in S.a with target q and the value 100. Field n is
 * the resume label and o holds the scope handed over through create.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.L0
import androidx.compose.foundation.lazy.layout.S
import com.google.android.gms.internal.mlkit_vision_barcode.d5
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class x(
    val p: B,
    val q: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<L0, Continuation<Unit>, Any?> {
    var n: Int = 0
    var o: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = x(
            p,
            q,
            completion as Continuation<Any?>
        )
        // The scope passed to create is kept in o so that the first pass of invokeSuspend can cast
        // it back to L0.
        coroutine.o = value
        return coroutine
    }

    override fun invoke(p1: L0, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as x).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendFlag = COROUTINE_SUSPENDED
        when (n) {
            0 -> {
                d5.c(result)
                val scrollScope = o as L0
                val scrollingLogic = v(scrollScope, this.p, 0)
                val density = this.p.f_2.value.i
                // n is set to 1 before S.a is called, so that if S.a suspends, the resumed call
                // enters branch 1 and only passes the result through d5.c.
                this.n = 1
                val state = q
                if (S.a(scrollingLogic, state, 100, density, this as Continuation<Unit>) === suspendFlag) {
                    return suspendFlag
                }
            }

            1 -> {
                d5.c(result)
            }

            else -> {
                // Any label other than 0 or 1 means invokeSuspend was resumed without ever
                // starting through invoke or create.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
