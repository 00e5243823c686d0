/*
 * The selector i picks one of four behaviours, each casting the bound receiver b to the type it
 * needs. They launch a coroutine with a packed value, handle a pull-refresh delta, invoke a
 * composable lambda, or forward an event. Only case 1 returns a number; the others return Unit.
 * Only case 2 reads the second argument.
 */
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composer
import kotlinx.coroutines.launch

/** Shared body of several two-argument function references; [i] selects the reference. */
class W0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val i: Int,
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (i) {
            0 -> {
                val packed = (first as androidx.compose.ui.unit.q).a
                val node = this.b as d1
                // The block built by a1 is launched in the scope from C.c(), so this returns
                // without waiting for it.
                node.C.c().launch(block = a1(node, packed, null))
                Unit
            }
            1 -> {
                val delta = (first as Number).toFloat()
                val refreshState = this.b as androidx.compose.material.pullrefresh.j
                // When b() is true, no work is done and nothing is consumed.
                if (refreshState.b()) {
                    return 0.0f
                }
                // When a() exceeds g's value, the function stored in b is called before the
                // animation is launched.
                if (refreshState.a() > refreshState.g.k()) {
                    (refreshState.b.value as () -> Any?).invoke()
                }
                val animation = androidx.compose.material.pullrefresh.i(refreshState, 0.0f, null)
                refreshState.a.launch(block = animation)
                // The offset is read before it is reset to zero. With offset 12, a delta of 5
                // consumes 5 and a delta of −5 consumes 0. An offset of 0 consumes nothing.
                val offset = refreshState.f
                val consumed = if (offset.k() == 0.0f || delta < 0.0f) 0.0f else delta
                offset.l(0.0f)
                consumed
            }
            2 -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                (this.b as androidx.compose.runtime.internal.ComposableLambdaImpl).invoke(composer, changed)
                Unit
            }
            else -> {
                val event = first as financial.atomic.transact.s
                (this.b as financial.atomic.transact.y).b(event)
                Unit
            }
        }
    }
}
