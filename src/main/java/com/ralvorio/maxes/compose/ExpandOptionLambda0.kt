/*
 * Holds the shared row state; running it calls setExpanded(0), expanding or collapsing row 0.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.MutableState

// Toggles expandable row 0.
class ExpandOptionLambda0(
    val state: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        state.setExpanded(0)
    }
}
