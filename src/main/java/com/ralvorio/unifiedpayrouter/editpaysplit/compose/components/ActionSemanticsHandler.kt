/*
 * Callback whose action depends on kind. Kind 0 only casts its argument, reads an index from the
 * extra function and hands it to the DragState's draggedIndex through l. Any other kind writes the
 * target and extra strings onto a semantics receiver.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.z

import kotlin.Unit

class ActionSemanticsHandler(
    val kind: Int,
    val target: Any,
    val extra: Any
) : Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                input as androidx.compose.ui.geometry.a
                // The index comes from extra on each call, so it reflects the value at the moment
                // of the call.
                val index: Int = (extra as Function0<Int>).invoke()
                val dragState: DragState = target as DragState
                dragState.draggedIndex.l(index)
            }
            else -> {
                input as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.x.d(input, target as String)
                val key: z = androidx.compose.ui.semantics.v.b
                key.a(input, extra as String)
            }
        }
    }
}
