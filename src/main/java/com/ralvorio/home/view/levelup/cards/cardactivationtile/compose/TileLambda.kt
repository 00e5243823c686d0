/*
 * Gives one callable class that serves as either an interaction-event callback or a semantics
 * block, depending on the integer passed in. Calling it with an argument of the wrong type for its
 * kind throws ClassCastException.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent

// Shared callbacks picked by [kind]: 0..2 ignore an interaction event, the rest apply semantics.
class TileLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // Kinds 0 to 2 only cast the argument and have no other effect. Every other kind,
        // including negative numbers and numbers above 7, turns on testTagsAsResourceId.
        when (kind) {
            0 -> {
                argument as ActivationTileInteractionEvent
            }
            1 -> {
                argument as ActivationTileInteractionEvent
            }
            2 -> {
                argument as ActivationTileInteractionEvent
            }
            3 -> { (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            4 -> { (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            5 -> { (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            6 -> { (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            7 -> { (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            else -> { (argument as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
