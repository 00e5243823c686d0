/*
 * Supplies a zero-argument function object whose invoke returns null, shared through one static
 * instance.
 */
package androidx.activity.compose

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NullReturningLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val instance = NullReturningLambda(0)
    }
}
