package com.ralvorio.documents.ui.shared

import androidx.compose.foundation.lazy.LazyListScope
import com.ralvorio.data.document.model.RalvoRioDocumentGroup

/**
 * Content of a LazyColumn that renders one item per document group
 * using [DocumentCenterLandingRowContent].
 *
 * @param items List of [RalvoRioDocumentGroup] to render
 * @param onItemClick Callback passed to the rendered rows
 */
class LazyGroupListContent(
    private val items: List<RalvoRioDocumentGroup>,
    private val onItemClick: (RalvoRioDocumentGroup) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Row content gets the whole list plus each item index from the scope, so count must equal
        // items.size to keep indices in range.
        lazyColumn.items(
            count = items.size,
            itemContent = { index -> RenderContentItemsLambda(items, onItemClick)(this, index) }
        )
    }
}
