package androidx.compose.foundation.text

import androidx.compose.ui.geometry.Offset

/**
 * Receives the pointer gestures of a text field: the press (onStop when the first pointer goes
 * down, onDragEnd when it lifts) and the drag that TextPointerGestureCoroutine forwards.
 */
interface TextGestureListener {
    fun onStop()

    fun onDragEnd()

    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onEnd()

    fun onCancel()
}
