/*
 * Supplies a constraint lambda that positions an element against a single layout reference, and
 * the index selects the linking pattern. Indices 0, 4 and 7 place the element's start at the
 * reference's end, and 6 does the same while also centering it vertically on the reference.
 * Indices 1, 2, 3 and 5 stretch the element between the reference's start and end. Any index not
 * listed falls through to that same stretch. Index 8 places the element below the reference,
 * centered horizontally.
 */
package com.ralvorio.design_system.components.containers.steps

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Constraints for a step element placed against one reference; the variant is chosen by index.
class StepConstraintBlock(
    private val constraintSet:ConstrainedLayoutReference,
    private val index:Int
): (ConstrainScope) -> Unit {
    /**
     * Called with the scope of the element being constrained, and it only adds links to that
     * scope.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        when (index) {
            0 -> {
                constrainScope.start.linkTo(
                    anchor = constraintSet.end
                )
            }
            // Dimension.fillToConstraints makes the element exactly as wide as the reference
            // instead of using its own measured width.
            1, 2, 3, 5 -> {
                constrainScope.start.linkTo(
                    anchor = constraintSet.start
                )
                constrainScope.end.linkTo(
                    anchor = constraintSet.end
                )
                constrainScope.width = Dimension.fillToConstraints
            }
            4, 7 -> {
                constrainScope.start.linkTo(
                    anchor = constraintSet.end
                )
            }
            6 -> {
                constrainScope.centerVerticallyTo(
                    constraintSet
                )
                constrainScope.start.linkTo(
                    anchor = constraintSet.end
                )
            }
            // No width is set here, so the element keeps its own width and is centered between the
            // reference's start and end.
            8 -> {
                constrainScope.top.linkTo(
                    anchor = constraintSet.bottom
                )
                constrainScope.start.linkTo(
                    anchor = constraintSet.start
                )
                constrainScope.end.linkTo(
                    anchor = constraintSet.end
                )
            }
            else -> {
                // Handles every other index the same way as 1, 2, 3 and 5; for example, index 9 or
                // -1 stretches across the reference.
                constrainScope.start.linkTo(
                    anchor = constraintSet.start
                )
                constrainScope.end.linkTo(
                    anchor = constraintSet.end
                )
                constrainScope.width = Dimension.fillToConstraints
            }
        }
    }
}
