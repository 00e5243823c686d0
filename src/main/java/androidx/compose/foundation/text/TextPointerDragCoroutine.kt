/*
 * Handles one gesture at a time: on the first down, even an already consumed one, it calls onStop.
 * It then waits until that pointer id is released or no longer appears in an event, and calls
 * onDragEnd, which cancellation skips.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.util.fastAny

suspend fun AwaitPointerEventScope.TextPointerDragCoroutine(
    selectionState: TextGestureListener
) {

    val firstDown = awaitFirstDown(requireUnconsumed = false)
    val changeId = firstDown.id
    selectionState.onStop()

    // Wait until the first pointer is no longer pressed.
    var pointerEvent: PointerEvent = awaitPointerEvent()
    while (
        pointerEvent.changes.fastAny { it.id == changeId && it.pressed }
    ) {
        pointerEvent = awaitPointerEvent()
    }

    selectionState.onDragEnd()
}
