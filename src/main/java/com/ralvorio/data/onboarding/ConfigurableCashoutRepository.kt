package com.ralvorio.data.onboarding

import com.ralvorio.core.Try

interface ConfigurableCashoutRepository {
    suspend fun getRiskAssessedCashOutMax(): Try<*>
}
