/*
 * Forwards each tap's position to a MaxRevealDispatcher made from the store and the value 2.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class MaxRevealV2PointerInputHandler(private val store: MaxRevealStateStore) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A fresh dispatcher is built on every tap.
        detectTapGestures(onTap = { MaxRevealDispatcher(store, 2)(it) })
    }
}
