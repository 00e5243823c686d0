/*
 * Supplies a constraint lambda that positions an element against two layout references, and the
 * index selects the linking pattern. Index 0 centers the element vertically on startSet and starts
 * it at endSet's end. Index 1 spans the element from startSet's end to endSet's end. Any other
 * index aligns the element's top with startSet and starts it after endSet.
 */
package com.ralvorio.design_system.components.containers.steps

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constraints for a step element placed against two references; the variant is chosen by index.
class StepPairConstraintBlock(
    private val startSet: ConstrainedLayoutReference,
    private val endSet: ConstrainedLayoutReference,
    private val index: Int
) : (ConstrainScope) -> Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        when (index) {
            0 -> {
                constrainScope.centerVerticallyTo(startSet)
                constrainScope.start.linkTo(
                    anchor = endSet.end
                )
            }
            // With no width set, the element is centered in the gap between the two links rather
            // than filling it.
            1 -> {
                constrainScope.start.linkTo(
                    anchor = startSet.end
                )
                constrainScope.end.linkTo(
                    anchor = endSet.end
                )
            }
            else -> {
                // Index 2 or any other value falls here, for example 5.
                constrainScope.top.linkTo(
                    anchor = startSet.top
                )
                constrainScope.start.linkTo(
                    anchor = endSet.end
                )
            }
        }
    }
}
