/*
 * Clears focus when called as a one-argument callback. The argument is only cast to the type
 * chosen by kind and is not otherwise used.
 */
package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.LatLng

class FocusClearAction(private val focusManager: FocusManager, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // kind tells which callback argument type this action was created for
        when (kind) {
            0, 3, 4 -> value as KeyboardActionScope
            // Only this branch accepts null. A value of the wrong type makes the cast throw before
            // focus is cleared.
            2, 5 -> value as Offset?
            else -> value as LatLng
        }
        focusManager.clearFocus()
    }
}
