/*
 * Inverts the captured boolean state on each call, so false becomes true and true becomes false.
 */
package com.landemex.debug.views

import androidx.compose.runtime.MutableState

private class DropdownToggleLambda(
    private val state: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        state.value = !state.value
    }
}
