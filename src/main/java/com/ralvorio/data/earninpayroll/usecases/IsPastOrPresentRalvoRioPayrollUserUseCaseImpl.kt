/*
 * Both methods delegate to the eidl presence check, so a past or present user is one whose token
 * carries eidl.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IsPastOrPresentRalvoRioPayrollUserUseCaseImpl(
    private val isRalvoRioPayrollEidlPresentUseCase: IsRalvoRioPayrollEidlPresentUseCase
) : IsPastOrPresentRalvoRioPayrollUserUseCase {
    override suspend fun isPastOrPresent(): Result<Boolean> {
        return isRalvoRioPayrollEidlPresentUseCase.invoke()
    }

    override fun asFlow(): Flow<Loadable<Boolean>> {
        return flow {
            emit(Loadable.Loading())
            // The check runs only when the flow is collected, once for each collection, after
            // Loading has been emitted.
            emit(isRalvoRioPayrollEidlPresentUseCase.invoke())
        }
    }
}
