/*
 * Flow whose collect wraps the downstream collector in a k0 of a chosen mode and gives it to one
 * upstream source. The first constructor takes a single source, its extra argument and the mode.
 * The second takes an array of flows and a transform and fixes the mode at 6, which collect routes
 * to the else branch. That branch hands a j built from the transform, the collector and the flows
 * to flow.internal.b.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.performance.play.services

import androidx.compose.foundation.text.k0
import androidx.compose.ui.node.h0
import androidx.datastore.core.t
import com.apollographql.apollo.network.http.j
import com.apollographql.apollo.network.ws.o
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.p
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.L0
import kotlinx.coroutines.flow.j0
import kotlinx.coroutines.flow.s0

class c<R> : Flow<R> {
    val b_3: Int
    val c: Any?
    val d: Any?

    constructor(source: Flow<*>, argument: Any?, kind: Int) {
        this.b_3 = kind
        this.c = source
        this.d = argument
    }

    constructor(flows: Array<Flow<*>>, transform: p) {
        b_3 = 6
        c = flows
        // The transform must be a SuspendLambda, or this cast throws ClassCastException during
        // construction.
        d = transform as SuspendLambda
    }

    // b_3 selects the source type and the k0 mode the collector is wrapped in.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        // Each branch casts c and d to the type its mode expects, so a mismatched pair throws
        // ClassCastException when collect runs, not when the flow is built.
        when (b_3) {
            0 -> (c as Flow<Any?>)
                .collect(k0(3, collector, d as com.optimizely.ab.android.datafile_handler.d))

            1 -> {
                // Mode 1 goes through s0.l with the raw continuation, so collect returns whatever
                // s0.l returns, which may be COROUTINE_SUSPENDED.
                val sharedFlow = c as s0
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    s0.l(sharedFlow, k0(4, collector, d as Array<String>), continuation)
                }
            }

            2 -> (c as t<Any?>).collect(k0(5, collector, d as androidx.slidingpanelayout.widget.c))

            3 -> (c as L0<Any?>).collect(k0(7, collector, d as h0))

            4 -> (c as o<Any?>).collect(k0(8, collector, d as com.apollographql.apollo.internal.c))

            // Mode 5 passes d to k0 uncast, so it may be any value, including null.
            5 -> (c as Flow<Any?>).collect(k0(10, collector, d))

            else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                kotlinx.coroutines.flow.internal.b.a(
                    continuation,
                    j0.g,
                    j(null, d as p),
                    collector,
                    c as Array<Flow<*>>
                )
            }
        }
    }
}
