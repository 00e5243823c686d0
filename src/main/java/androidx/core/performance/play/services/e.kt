/*
 * Suspend lambda that receives a mutable preferences object (b) and writes the integer p into it.
 * f builds one and wraps it in an i edit for the datastore.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.performance.play.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class e(
    val o: com.optimizely.ab.android.datafile_handler.d,
    val p: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<androidx.datastore.preferences.core.b, Continuation<Unit>, Any?> {

    var n: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = e(o, p, completion as Continuation<Any?>)
        // create keeps the lambda's argument in n, and invokeSuspend reads it back as the
        // preferences to edit.
        lambda.n = value
        return lambda
    }

    override fun invoke(p1: androidx.datastore.preferences.core.b, p2: Continuation<Unit>): Any? {
        // Each call builds a fresh copy, so n is never shared between edits. The body's return
        // value is ignored and Unit is reported.
        val lambda = create(p1, p2) as e
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in is rethrown before any preference is written.
        result.getOrThrow()
        // Stores the performance class under the holder's preferences key.
        (n as androidx.datastore.preferences.core.b)
            .e(o.f_2 as androidx.datastore.preferences.core.e, p)
        return Unit
    }
}
