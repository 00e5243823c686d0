/*
 * Each invocation creates a new MutableState seeded with the captured expanded flag, so every call
 * returns a separate state object.
 */
package com.landemex.debug.views

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class DropdownBooleanStateLambda(
    private val expanded: Boolean
) : Function0<MutableState<Boolean>> {
    override operator fun invoke() = mutableStateOf(expanded)
}
