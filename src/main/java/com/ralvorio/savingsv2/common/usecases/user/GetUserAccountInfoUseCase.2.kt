package com.ralvorio.savingsv2.common.usecases.user

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.unwrap
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

// Refreshes the account info, then waits for the first emitted Result.
suspend fun GetUserAccountInfoUseCase.getAccountInfo() =
    getAccountInfoFlow()
        .onStart { refreshAccountInfo() }
        .filterIsInstance<Result<AccountInfo?, Exception>>()
        .first()
        .unwrap()
