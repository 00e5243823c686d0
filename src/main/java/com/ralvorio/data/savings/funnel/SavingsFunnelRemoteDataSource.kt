/*
 * A FlowDataSource of FunnelData keyed by Unit, with an added call to save funnel data.
 */
package com.ralvorio.data.savings.funnel

import com.ralvorio.core.Try
import com.ralvorio.core.sources.FlowDataSource

interface SavingsFunnelRemoteDataSource: FlowDataSource<Unit, FunnelData> {
   suspend fun saveFunnelData(data: FunnelData): Try<*>
}
