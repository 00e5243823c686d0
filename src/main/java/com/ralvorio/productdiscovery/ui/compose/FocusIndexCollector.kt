package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.ScrollState
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports the product index matching the current scroll position, then scrolls [listState]
 * to the emitted position scaled from the range of [previewListState].
 */
internal class FocusIndexCollector<T>(
    val onIndexChanged: Function1<Int, Unit>,
    val listState: ScrollState,
    val viewState: ProductDiscoveryViewState,
    val previewListState: ScrollState,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val scrollPosition = (value as Number).toInt()
        // The emitted position is rescaled from the preview range to the main list's range. For
        // example, 300 of 1000 against 2000 gives 600. A zero preview range yields 0 instead of
        // dividing by zero.
        val target = if (previewListState.maxValue > 0) {
            listState.maxValue * scrollPosition / previewListState.maxValue
        } else 0
        // Products are picked in proportion along the maxValue range: size * target / range. For example,
        // 10 products at 450 of 1000 gives 4. The preview list is the fallback when this range is
        // 0, and 0 is used when both are 0.
        val primaryRange = listState.maxValue > 0
        val mappedIndex = if (primaryRange) {
            Math.min(
                viewState.productItemList.size * target / listState.maxValue,
                viewState.productItemList.size - 1
            )
        } else {
            val fallbackRange = previewListState.maxValue > 0
            if (fallbackRange) {
                val scaled = previewListState.value
                Math.min(
                    viewState.productItemList.size * scaled / previewListState.maxValue,
                    viewState.productItemList.size - 1
                )
            } else 0
        }
        onIndexChanged.invoke(mappedIndex)
        listState.scrollTo(target)
    }
}
