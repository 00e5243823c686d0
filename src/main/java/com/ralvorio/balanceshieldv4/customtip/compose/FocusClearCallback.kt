package com.ralvorio.balanceshieldv4.customtip.compose

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.y
import androidx.compose.ui.platform.I0
import androidx.compose.ui.platform.m0

/**
 * Calls [focusClearer] when its trigger fires: for kind 0 when the given flag is true,
 * otherwise when the given focus state reports true.
 */
class FocusClearCallback(
    val focusClearer: I0?,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // value must be a non-null Boolean. When focusClearer is null, nothing is called.
            0 -> if (value as Boolean) (focusClearer as m0?)?.b()

            // Kind 1 and every other kind behave identically. They fire only when the focus
            // state's b() returns true.
            1 -> {
                val focusState = value as FocusState
                if ((focusState as y).b()) (focusClearer as m0?)?.b()
            }

            else -> {
                val focusState = value as FocusState
                if ((focusState as y).b()) (focusClearer as m0?)?.b()
            }
        }
    }
}
