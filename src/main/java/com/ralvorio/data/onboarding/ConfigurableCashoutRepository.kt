/*
 * Contract for loading the risk-assessed first cash-out maximum.
 */
package com.ralvorio.data.onboarding

import com.ralvorio.core.Try
import com.ralvorio.network.nativeapi.model.FirstCashoutMax

interface ConfigurableCashoutRepository {
    suspend fun getRiskAssessedCashOutMax(): Try<FirstCashoutMax>
}
