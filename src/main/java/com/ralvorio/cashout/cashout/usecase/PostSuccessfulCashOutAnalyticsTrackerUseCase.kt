/*
 * Contract for recording analytics once a basic transfer-out has succeeded.
 */
package com.ralvorio.cashout.cashout.usecase

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.datacashout.data.CreateBasicTransferOutResponseData

interface PostSuccessfulCashOutAnalyticsTrackerUseCase {
    fun track(response: CreateBasicTransferOutResponseData, cashOutFlowData: CashOutFlowData)
}
