/*
 * Passes drag detection through to the listener: the start offset goes to onStart, each move's
 * drag delta goes to onDrag, and the end or cancel of a drag goes to onEnd or onCancel.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Forwards the drag gestures of the pointer scope to the listener
suspend fun TextPointerGestureCoroutine(
    pointerScope: PointerInputScope,
    selectionState: TextGestureListener,
    ) {
    // detectDragGestures is an extension on PointerInputScope, hence the with; the call suspends
    // for as long as gestures are being detected.
    with(pointerScope) {
        detectDragGestures(
            onDragStart = { selectionState.onStart(it) },
            onDragEnd = { selectionState.onEnd() },
            onDragCancel = { selectionState.onCancel() },
            onDrag = { _, dragAmount -> selectionState.onDrag(dragAmount) }
        )
    }

}
