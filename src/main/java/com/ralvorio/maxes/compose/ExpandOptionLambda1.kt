/*
 * Holds the shared row state; running it calls setExpanded(1), expanding or collapsing row 1.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.MutableState

// Toggles expandable row 1.
class ExpandOptionLambda1(
    val state: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        state.setExpanded(1)
    }
}
