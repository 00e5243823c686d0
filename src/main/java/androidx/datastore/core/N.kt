/*
 * On resumption it stores the result, sets the sign bit of labelBits and calls owner.j again with
 * null, false and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.datastore.core

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class N(
    val owner: P,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var ref: Ref.IntRef? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return owner.j(null, false, this)
    }
}
