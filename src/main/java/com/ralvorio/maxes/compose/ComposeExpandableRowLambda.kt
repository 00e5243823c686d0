@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.data.home.model.TransferOut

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
    /**
     * flags is ignored. The captured changed gets bit 0 set so ExpandableRowView runs again, and
     * content is handed over for it to compose.
     */
    override fun invoke(composer: Composer, flags: Int) {
        TransferOut.ExpandableRowView(
            index, count, expanded, title, onToggle, content, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
