/*
 * Launches two coroutines on the caller's scope against the same pointer scope and listener: one
 * runs TextPointerDragCoroutine once per gesture, and the other forwards drag gestures.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts the press tracking and the drag detection side by side, both undispatched
fun CoroutineScope.TextGestureLauncherCoroutine(
    pointerScope: PointerInputScope,
    selectionState: TextGestureListener,
): Job {

    launch(start = CoroutineStart.UNDISPATCHED) {
        pointerScope.awaitEachGesture {
            TextPointerDragCoroutine(selectionState)
        }
    }

    // Only this second Job is returned, so cancelling it leaves the per-gesture coroutine running
    // until the scope itself is cancelled.
    return launch(start = CoroutineStart.UNDISPATCHED) {
        TextPointerGestureCoroutine(pointerScope, selectionState)
    }
}
