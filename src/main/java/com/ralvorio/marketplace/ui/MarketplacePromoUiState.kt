/*
 * Models a marketplace promo screen as one of three states: loading, error, or loaded with
 * everything needed to render the promo.
 */
package com.ralvorio.marketplace.ui

import com.ralvorio.data.marketplace.template.domain.models.components.PromoCTA
import com.ralvorio.marketplace.ui.model.ButtonContext
import com.ralvorio.marketplace.ui.model.IconSize
import com.ralvorio.marketplace.ui.model.Legal
import com.ralvorio.marketplace.ui.model.MarketplacePromoContent
import com.ralvorio.marketplace.ui.model.Subtitle

sealed interface MarketplacePromoUiState {
    data object Loading : MarketplacePromoUiState

    /**
     * Only iconUrl, title, content and primaryButtonContext are required; subtitle, legal text,
     * secondary button and disclosures text default to null, tertiaryCtas to empty,
     * showDisclosures to false, and iconSize to the 100 by 100 dp default.
     */
    data class Loaded(
        val iconUrl: String,
        val title: String,
        val subtitle: Subtitle? = null,
        val content: MarketplacePromoContent,
        val legalText: Legal? = null,
        val secondaryButtonContext: ButtonContext? = null,
        val primaryButtonContext: ButtonContext,
        val tertiaryCtas: List<PromoCTA> = emptyList(),
        val showDisclosures: Boolean = false,
        val disclosuresContent: String? = null,
        val iconSize: IconSize = IconSize.defaultSize
    ) : MarketplacePromoUiState

    data object Error : MarketplacePromoUiState
}
