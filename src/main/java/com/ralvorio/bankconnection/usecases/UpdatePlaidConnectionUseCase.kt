package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.core.Result

interface UpdatePlaidConnectionUseCase {
    /**
     * strategy is non-null here, unlike the Akoya update, so callers must choose one.
     */
    suspend fun updateConnection(
        connectionId: String,
        handoffData: HandoffData,
        strategy: FetchStrategy
    ): Result<Any?>
}
