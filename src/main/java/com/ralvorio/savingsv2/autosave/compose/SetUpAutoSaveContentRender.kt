/*
 * Captures the model, event callback and modifier, and on each invoke draws SetUpAutoSaveContent
 * with them through the given Composer. The Int passed to invoke is ignored, and the stored
 * changedFlags supplies the flag word instead. The file-level suppression lets the code call
 * updateChangedFlags despite its restricted visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.savingsv2.autosave.SetUpAutoSaveInteractionEvent

class SetUpAutoSaveContentRender(
    private val model: SetUpAutoSaveModel,
    private val onEvent: (SetUpAutoSaveInteractionEvent) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, unusedTag: Int) {
        @Suppress("UNCHECKED_CAST")
        val restart: @Composable () -> Unit = { SetUpAutoSaveContent(model, onEvent as (Any) -> Unit, modifier) }
        // Bit 1 is always set before updateChangedFlags, so changedFlags of 4 is passed on as 5.
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
    }

}
