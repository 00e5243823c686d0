/*
 * A function object whose integer mode decides what happens to its single argument: modes 0 to 2
 * only cast it to an interaction type, and all other modes cast it to a semantics receiver and
 * switch on a flag.
 */
package com.ralvorio.card.screens.cardactivation.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.card.screens.cardactivation.compose.interactions.CardActivationMaxFailureInteraction
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationInteraction

// Modes 0-2 ignore the interaction; the others mark test tags as resource ids.
class MultiLambda(private val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // The cast is the only effect here: a value of another type, or null, makes it throw.
            0 -> {
                value as RalvoRioCardInputActivationInteraction
            }

            1 -> {
                value as CardActivationMaxFailureInteraction
            }

            2 -> {
                value as RalvoRioCardInputActivationInteraction
            }

            // Any mode outside 0 to 2, negative numbers included, reaches this same assignment.
            3 -> {
                (value as SemanticsPropertyReceiver).testTagsAsResourceId = true
            }

            4 -> {
                (value as SemanticsPropertyReceiver).testTagsAsResourceId = true
            }

            else -> {
                (value as SemanticsPropertyReceiver).testTagsAsResourceId = true
            }
        }
    }
}
