/*
 * Defines how the payday treatment for the home screen is chosen from optional product status and
 * deposit-funnel status.
 */
package com.ralvorio.home.data.express

import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.ProductStatusModelV2

interface HomeExpressRepository {
    suspend fun getPayDayTreatmentStatus(
        productStatus: ProductStatusModelV2?,
        depositAccountFunnelStatus: DepositAccountFunnelStatus?
    ): PaydayTreatmentStatus
}
