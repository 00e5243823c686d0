package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse

/**
 * Wraps the cached hard inquiries source, whose Nothing? params are always null.
 */
class CreditMonitoringHardInquiriesRepository(
    val dataSource: CachedFlowDataSource<Nothing, GetHardInquiriesResponse>,
)
