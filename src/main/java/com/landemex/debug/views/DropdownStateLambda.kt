/*
 * Builds the initial selected-index state by looking up the dropdown's current value in its
 * options; if the value is absent, indexOf gives -1.
 */
package com.landemex.debug.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.landemex.debug.DebugControl

private class DropdownStateLambda(
    private val dropdown: DebugControl.Dropdown
) : Function0<MutableState<Int>> {
    override operator fun invoke() = mutableStateOf(dropdown.options.indexOf(dropdown.value))
}
