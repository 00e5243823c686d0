package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse

/**
 * Holds the cached payment history source, which takes no request parameter.
 */
class CreditMonitoringPaymentHistoryRepository(
    val paymentHistoryDataSource: CachedFlowDataSource<Nothing, GetPaymentHistoryResponse>
)
