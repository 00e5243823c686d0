/*
 * Has three states held in label: 0 starts, 1 resumes after owner.g().a suspends, and 2 resumes
 * after writeScope.b suspends. Across the first suspension the scope and the target IntRef live in
 * fields. Both fields are cleared before the second suspension, so the frame does not hold them
 * during it. The version is written into the IntRef passed in by the caller, so the caller sees it
 * after this block returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.datastore.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Suspending block that reads the current version into [ref], writes [item] through the
 * scope it is invoked on and, when [doUpdate] is set, publishes the new state on [owner].
 */
class O(
    val ref: Ref.IntRef,
    val owner: P,
    val item: Any?,
    val doUpdate: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds ref across the first suspension only.
     */
    var savedRef: Ref.IntRef? = null
    var label: Int = 0
    /**
     * Holds the write scope passed to create until the version is read, then is nulled.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = O(ref, owner, item, doUpdate, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda
    }

    override fun invoke(writeScope: Any?, completion: Any?): Any? =
        (create(writeScope as a0, completion as Continuation<*>) as O).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val ref = this.ref
        val item = this.item
        val owner = this.owner
        // Label 2 means b already suspended and has now resumed, so only its failure needs
        // checking.
        if (label != 2) {
            val target: Ref.IntRef
            val writeScope: a0
            val version: Any?
            when (label) {
                0 -> {
                    result.getOrThrow()
                    writeScope = this.scope as a0
                    val counter = owner.g()
                    // Kept in the field so that branch 1 can recover the scope after resuming.
                    this.scope = writeScope
                    savedRef = ref
                    label = 1
                    version = counter.a(this)
                    if (version === suspended) {
                        return suspended
                    }
                    target = ref
                }
                1 -> {
                    target = savedRef as Ref.IntRef
                    writeScope = this.scope as a0
                    version = result.getOrThrow()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The version must be a Number; it is narrowed to Int and stored before the write
            // starts.
            target.element = (version as Number).toInt()
            this.scope = null
            savedRef = null
            label = 2
            if (writeScope.b(item, this) === suspended) {
                return suspended
            }
        } else {
            result.getOrThrow()
        }
        if (doUpdate) {
            // Publishing runs only after b completes without throwing. Example: item "ab" hashes
            // to 3105, so with version 4 the published value is built from ("ab", 3105, 4); a null
            // item uses hash 0.
            owner.h.m(c(item, item?.hashCode() ?: 0, ref.element))
        }
        return Unit
    }
}
