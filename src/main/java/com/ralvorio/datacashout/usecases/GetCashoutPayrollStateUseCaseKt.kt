/*
 * Exposes the one-shot use case as a flow that emits Loading, then runs invoke on collection and
 * emits a single Success before completing.
 */
package com.ralvorio.datacashout.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.datacashout.data.CashoutPayrollState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

fun GetCashoutPayrollStateUseCase.executeAsFlow(): Flow<Loadable<CashoutPayrollState>> = flow<Loadable<CashoutPayrollState>> {
   emit(Result.Success(invoke()))
}.onStart { emit(Loadable.Loading()) }
