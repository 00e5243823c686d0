/*
 * Exposes account info as a loadable flow plus a refresh call. The extension below ties the two
 * together, so one suspend call refreshes and then returns the first settled result.
 */
package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.asTry
import com.ralvorio.core.extensions.unwrap
import com.ralvorio.kmp.savingsv2.model.AccountInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

interface GetUserAccountInfoUseCase {
    fun getAccountInfoFlow(): Flow<Loadable<AccountInfo?>>
    /**
     * Triggers a refresh; the data arrives through the flow, not as a return value.
     */
    suspend fun execute()
}

// Refreshes the account info, then waits for the first emitted Result.
suspend fun GetUserAccountInfoUseCase.getAccountInfo() =
    getAccountInfoFlow()
        .onStart { execute() }
        .filterIsInstance<Result<AccountInfo?>>()
        .first()
        .asTry()
        .unwrap()
