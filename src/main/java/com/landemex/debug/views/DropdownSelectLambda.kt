/*
 * Handles the choice of one dropdown entry: it closes the expanded state, stores the entry's index
 * and only then passes the entry's text to the callback.
 */
package com.landemex.debug.views

import androidx.compose.runtime.MutableState

private class DropdownSelectLambda(
    private val index: Int,
    private val function: (String) -> Unit,
    private val text: String,
    private val state: MutableState<Boolean>,
    private val indexState: MutableState<Int>
) : Function0<Unit> {
    override operator fun invoke() {
        state.value = false
        indexState.value = index
        function(text)
    }
}
