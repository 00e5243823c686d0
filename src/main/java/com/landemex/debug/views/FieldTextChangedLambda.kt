/*
 * Text-change handler that writes the new string into the captured state first, then forwards the
 * same string to the callback.
 */
package com.landemex.debug.views

import androidx.compose.runtime.MutableState

private class FieldTextChangedLambda(
    private val function: (String) -> Unit,
    private val state: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        state.value = value
        function(value)
    }
}
