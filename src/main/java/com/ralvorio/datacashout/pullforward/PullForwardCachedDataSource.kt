/*
 * A flow data source of pull-forward data that takes no parameters.
 */
package com.ralvorio.datacashout.pullforward

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.datacashout.pullforward.models.PullForwardData

interface PullForwardCachedDataSource : FlowDataSource<Void, PullForwardData>
