package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Loadable
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import kotlinx.coroutines.flow.Flow

interface GetUserAccountInfoUseCase {
    /**
     * Emits loading, a failure, or account info. The info is null when no account is linked.
     */
    fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>>
    /**
     * Triggers a refresh. Results arrive through the flow, not through this call.
     */
    suspend fun execute()
}
