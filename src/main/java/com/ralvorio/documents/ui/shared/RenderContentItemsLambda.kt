/*
 * Renders one row of the document group list by index: a labeled row whose click handler is
 * remembered per handler and group, then a divider unless the row is last.
 */
package com.ralvorio.documents.ui.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.data.document.model.RalvoRioDocumentGroup
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.documents.ui.LetterNoticeItem

internal class RenderContentItemsLambda(
    private val groups: List<RalvoRioDocumentGroup>,
    private val onRowClicked: (RalvoRioDocumentGroup) -> Unit,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until groups.size, or this throws.
        val item = groups[index]
        LetterNoticeItem(
            rowLabel = item.value,
            onRowClicked = remember(onRowClicked, item) { DocumentCenterClickHandler(onRowClicked, item, 2) }::invoke,
        )
        // No divider after the last row.
        if (index != groups.size - 1) {
            DS.divider()
        }
    }
}
