/*
 * Declares a flow data source mapping offers input to offers keyed by listing id.
 */
package com.ralvorio.data.marketplace.template.data.datasources

import com.ralvorio.core.sources.FlowDataSource

interface OffersDataSource : FlowDataSource<OffersDataSourceInput, Map<String, OfferData>>
