/*
 * Handles a nav bar column click. It starts NavBarColumnClickAction in the captured scope with the
 * clicked position and this column's index, then reports the captured content's id to onSelect.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.foundation.ScrollState
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

class NavBarColumnFunction2(
    val scope: CoroutineScope,
    val onSelect: (Int) -> Unit,
    val content: ProductDiscoveryContent,
    val scrollState: ScrollState,
    val onClick: () -> Unit,
    val viewState: ProductDiscoveryViewState,
    val index: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val position = p1 as Int
        p2 as ProductDiscoveryContent
        // launch returns without waiting, so onSelect below runs right away rather than after the
        // click action finishes. It uses the captured content, not p2.
        scope.launch {
            NavBarColumnClickAction(
                scrollState,
                onClick,
                viewState,
                position,
                index
            )
        }
        onSelect(content.id.value)
    }

}
