package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState

/**
 * int selects a fixed mapping; offset cases ignore p1 except case 3.
 */
class MaxRevealValueFunctions(val int: Int) : Function1 <Any?, Any> {
    override fun invoke (p1: Any?): Any {
        val viewState = when {
            // Restores a store from a saved list; toSet drops duplicates.
            int == 0 -> MaxRevealStateStore(
                startState = (p1 as List<MaxRevealState>).toSet(),
            )
            // Negates p1, e.g. 40 becomes -40.
            int == 1 -> -(p1 as Int)
            int == 2 -> IntOffset(0, 80)
            // Shifts down by the measured height, e.g. height 120 gives IntOffset(0, 120).
            int == 3 -> IntOffset(0, (p1 as IntSize).height)
            int == 4 -> IntOffset(0, 90)
            int == 5 -> IntOffset(0, -180)
            int == 6 -> IntOffset(0, 58)
            int == 7 -> IntOffset(0, -84)
            else -> {
                (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }
        }
        return viewState
    }
}
