/*
 * Holds the shared row state; running it calls setExpanded(2), expanding or collapsing row 2.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.MutableState

// Toggles expandable row 2.
class ExpandOptionLambda2(
    val state: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        state.setExpanded(2)
    }
}
