/*
 * Contract for a flow data source that maps a short-link string to its resolved model.
 */
package com.ralvorio.deeplink.data.datasource

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.deeplink.data.models.ShortLinkModel

interface ShortLinkDataSource : FlowDataSource<String, ShortLinkModel>
