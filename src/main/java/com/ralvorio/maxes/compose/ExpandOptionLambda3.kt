/*
 * Holds the shared row state; running it calls setExpanded(3), expanding or collapsing row 3.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.MutableState

// Toggles expandable row 3.
class ExpandOptionLambda3(
    val state: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        state.setExpanded(3)
    }
}
