package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.FetchStrategy
import java.io.Serializable

interface CreatePlaidConnectionUseCase {
    /**
     * The strategy is required here, and the result is typed only as Serializable.
     */
    suspend fun connect(handoffData: HandoffData, strategy: FetchStrategy): Serializable
}
