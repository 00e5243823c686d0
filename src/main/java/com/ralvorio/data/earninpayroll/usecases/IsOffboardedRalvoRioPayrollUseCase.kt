/*
 * Declares a suspend check that yields Result<Boolean> and an extension that exposes it as a Flow
 * of Loadable states.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

interface IsOffboardedRalvoRioPayrollUseCase {
    suspend fun execute(): Result<Boolean>
}

fun IsOffboardedRalvoRioPayrollUseCase.executeAsFLow(): Flow<Loadable<Boolean>> {
    // onStart emits Loading before the body runs, so collectors see Loading and then the single
    // execute() result, which must itself be a Loadable<Boolean> to be emitted here.
    return flow<Loadable<Boolean>> { emit(execute()) }
        .onStart { emit(Loadable.Loading()) }
}
