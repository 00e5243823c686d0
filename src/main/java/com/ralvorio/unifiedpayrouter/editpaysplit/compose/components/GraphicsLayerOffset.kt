package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.graphics.L

import kotlin.Unit

/**
 * Passes the drag offset, or 0f when not dragging, to A, and passes s_2.a() scaled by scaleFactor
 * to l.
 */
class GraphicsLayerOffset(
    val isDragging: Boolean,
    val dragState: DragState,
    val scaleFactor: Float
) : Function1<L, Unit> {
    override fun invoke(scope: L) {
        scope.A(if (isDragging) dragState.offset.k() else 0f)
        scope.l(scope.s_2.a() * scaleFactor)
    }
}
