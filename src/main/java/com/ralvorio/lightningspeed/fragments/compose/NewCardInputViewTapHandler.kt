/*
 * Clears focus whenever the user taps the area this pointer handler is attached to. It does so by
 * using FocusClearAction, built with the focus manager, as the onTap callback of
 * detectTapGestures.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ralvorio.card.screens.manualpayment.compose.FocusClearAction

internal class NewCardInputViewTapHandler(private val focusManager: FocusManager) :
    PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = FocusClearAction(focusManager, 2)
        )
    }
}
