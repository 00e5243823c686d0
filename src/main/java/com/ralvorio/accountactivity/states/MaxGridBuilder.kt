/*
 * Fills a lazy grid with one cell per MaxSubFactorsDto, rendering each by index through
 * MaxGridItemRenderer.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.foundation.lazy.grid.LazyGridScope

import com.ralvorio.maxes.models.MaxSubFactorsDto

class MaxGridBuilder(
    private val maxSubfactorDtos: List<MaxSubFactorsDto>,
    private val onMaxSubfactorClicked: (MaxSubFactorsDto) -> Unit
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // No key is supplied, so cells are keyed by position; the item lambda calls the renderer
        // with its item-scope receiver as the first argument.
        lazyGridScope.items(
            count = maxSubfactorDtos.count(),
            contentType = MaxGridContentType(ItemKeyOf, maxSubfactorDtos),
            itemContent = MaxGridItemRenderer(maxSubfactorDtos, onMaxSubfactorClicked).let { renderer -> { index -> renderer(this, index) } }
        )
    }
}
