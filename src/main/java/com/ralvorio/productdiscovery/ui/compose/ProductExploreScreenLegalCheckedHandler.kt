/*
 * Writes the legal checkbox's new value into the view model's state flow through an atomic update.
 */
package com.ralvorio.productdiscovery.ui.compose

import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel
import kotlinx.coroutines.flow.update

internal class ProductExploreScreenLegalCheckedHandler(
    private val viewModel: ProductDiscoveryViewModel
) : (Boolean) -> Unit {

    override fun invoke(
        checked: Boolean
    ) = viewModel.viewStateFlow.update {
        // The expanded CTA is enabled exactly when the legal box is checked.
        it.copy(expandedCTAEnabled = checked, legalChecked = checked)
    }
}
