package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.layout.LayoutCoordinates

import kotlin.Unit

class DragOffsetUpdater(
    val dragState: DragState,
    val dragOffset: Float
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Only the first layout, while accumulatedOffset is still 0, seeds it. Later layouts leave
        // it unchanged.
        if (dragState.accumulatedOffset == 0f) {
            // This is the height half of coordinates.size.
            val height: Float = coordinates.size.height.toFloat()
            val startX: Float = height + dragOffset
            dragState.accumulatedOffset = startX
        }
    }
}
