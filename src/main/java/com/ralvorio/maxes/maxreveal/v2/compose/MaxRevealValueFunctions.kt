/*
 * Maps an integer kind to a fixed conversion: building a store from saved states, negating an int,
 * producing vertical offsets, or turning on resource-id test tags.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState

/**
 * kind selects a fixed mapping; offset cases ignore the argument except case 3.
 */
class MaxRevealValueFunctions(val kind: Int) : Function1 <Any?, Any> {
    override fun invoke (argument: Any?): Any {
        return when {
            // toSet drops duplicate states, so a list with a repeated state yields a store that
            // holds it once.
            kind == 0 -> MaxRevealStateStore(
                startState = (argument as List<MaxRevealState>).toSet(),
            )
            // Negates the argument, e.g. 40 becomes -40.
            kind == 1 -> -(argument as Int)
            kind == 2 -> IntOffset(0, 80)
            // Only the height is used, so a size of 300x120 gives the offset (0, 120).
            kind == 3 -> IntOffset(0, (argument as IntSize).height)
            kind == 4 -> IntOffset(0, 90)
            kind == 5 -> IntOffset(0, -180)
            kind == 6 -> IntOffset(0, 58)
            kind == 7 -> IntOffset(0, -84)
            else -> {
                (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true
                // This branch is reached for every kind outside 0 to 7, negative ones included.
                Unit
            }
        }
    }
}
