package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow

/**
 * Use case for checking the existence of terminated payroll employers.
 */
interface HasTerminatedRalvoRioPayrollEmployersUseCase {

    /**
     * Operator Fun for invoking, fetching the employers from repository.
     * @return a [Result] with true if any employers are terminated, otherwise false
     */
    suspend operator fun invoke(): Result<Boolean>

    /**
     * Observe the terminated payroll employers as a flow.
     */
    fun observe(): Flow<Loadable<Boolean>>
}
