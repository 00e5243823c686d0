/*
 * Stores ExpandableRowView's arguments, including a child function of Composer and mask; invoke
 * ignores its flags and runs the row under the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags

// Recomposes ExpandableRowView with the captured arguments.
class ComposeExpandableRowLambda(
    val index: Int,
    val count: Int,
    val expanded: Boolean,
    val title: String,
    val onToggle: () -> Unit,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The child is called with the composer in scope and a zero mask, so it receives no change
        // information.
        val rowContent: @Composable () -> Unit = { content(currentComposer, 0) }
        val row: @Composable () -> Unit = { ExpandableRowView(index, count, expanded, title, onToggle, rowContent) }
        @Suppress("UNCHECKED_CAST")
        (row as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
