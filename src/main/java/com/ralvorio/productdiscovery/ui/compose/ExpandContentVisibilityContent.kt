/*
 * Renders the expanded body of one content item, choosing sections from bodyVisibility.
 * Description shows product details, Legal shows the legal disclaimer, and Both shows both in that
 * order. Any other value renders nothing.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.q
import androidx.compose.runtime.Composable

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState

class ExpandContentVisibilityContent(
    private val state: ProductDiscoveryViewState,
    private val content: ProductDiscoveryContent,
    private val descriptionOnClick: (String?) -> Unit,
    private val descriptionOnToggle: (Any?) -> Unit,
    private val legalOnClick: (String) -> Unit,
    private val legalOnDismiss: (Any?, Any?) -> Unit
) {
    /**
     * expandedContentScope is not read.
     */
    @Composable
    operator fun invoke(expandedContentScope: q, bodyVisibility: ProductDiscoveryViewState.ExpandedBodyVisibility) {
        if (bodyVisibility == ProductDiscoveryViewState.ExpandedBodyVisibility.Description || bodyVisibility == ProductDiscoveryViewState.ExpandedBodyVisibility.Both) {
            // The description callbacks pass unchanged to showProductDetails.
            showProductDetails(state, content, descriptionOnClick, descriptionOnToggle)
        }
        
        if (bodyVisibility == ProductDiscoveryViewState.ExpandedBodyVisibility.Legal || bodyVisibility == ProductDiscoveryViewState.ExpandedBodyVisibility.Both) {
            // Because Both passes both checks, the disclaimer is emitted after the details. Both
            // legal callbacks are forwarded unchanged.
            showLegalDisclaimer(state, content, legalOnClick, legalOnDismiss)
        }
    }
}
