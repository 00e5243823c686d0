package com.ralvorio.card.screens.manualpayment.compose

import androidx.compose.foundation.text.g0
import androidx.compose.ui.focus.h
import com.google.android.gms.maps.model.LatLng

/**
 * Maps each callback value to one of three argument types by kind and then clears focus.
 */
class FocusClearAction(private val focusManager: h, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // kind tells which callback argument type this action was created for
        when (kind) {
            0, 3, 4 -> value as g0
            2, 5 -> value as androidx.compose.ui.geometry.a?
            else -> value as LatLng
        }
        // Runs after the cast, so a value of the wrong type for kind throws before this call is
        // reached.
        h.a(focusManager)
    }
}
