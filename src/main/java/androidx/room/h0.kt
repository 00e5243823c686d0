/*
 * Declares h0 as an interface over E, adding suspend members c and a.
 */
package androidx.room

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface h0 : E {
    suspend fun c()
    suspend fun a(db: g0, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Any?
}
