package com.ralvorio.bankconnection.usecases

import com.ralvorio.bankconnection.login.HandoffData
import com.ralvorio.bankconnection.models.FetchStrategy
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.core.Result

interface CreatePlaidConnectionUseCase {
    /**
     * A null strategy takes the legacy path, as AccountWithData does.
     */
    suspend fun connect(handoffData: HandoffData, strategy: FetchStrategy?): Result<NativeBankDataModel>
}
