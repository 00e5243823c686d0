/*
 * Declares a flow data source that takes no input and yields promo details keyed by string.
 */
package com.ralvorio.data.marketplace.template

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.marketplace.model.MarketplacePromoDetails

internal interface PromoTemplateDataSource : FlowDataSource<Unit, Map<String, MarketplacePromoDetails>>
