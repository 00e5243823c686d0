/*
 * Exposes the payment history screen state by wrapping the data source's cached response flow in
 * PaymentHistoryStateMapper.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryState
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse
import kotlinx.coroutines.flow.Flow

class CreditMonitoringPaymentHistoryRepository(
    val paymentHistoryDataSource: CachedFlowDataSource<Nothing, GetPaymentHistoryResponse>
) {
    /**
     * Each call builds a new cold mapper flow, so the mapping runs again for every collector.
     */
    fun getCreditMonitoringPaymentHistoryState(): Flow<Loadable<PaymentHistoryState>> =
        PaymentHistoryStateMapper(paymentHistoryDataSource.state, this)
}
