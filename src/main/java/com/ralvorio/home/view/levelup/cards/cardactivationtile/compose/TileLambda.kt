package com.ralvorio.home.view.levelup.cards.cardactivationtile.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent

// Shared callbacks picked by [kind]: 0..2 ignore an interaction event, the rest apply semantics.
class TileLambda(private val kind: Int) : (Any?) -> Unit {
    /**
     * Kinds 0..2 only cast the argument. Every other kind, including negative ones, casts to
     * SemanticsPropertyReceiver. A null or wrongly typed argument throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as ActivationTileInteractionEvent
            }
            1 -> {
                p1 as ActivationTileInteractionEvent
            }
            2 -> {
                p1 as ActivationTileInteractionEvent
            }
            3 -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            4 -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            5 -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            6 -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            7 -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true }
            else -> { (p1 as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
