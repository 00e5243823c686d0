package com.ralvorio.datacashout.usecases

interface GetCashoutPayrollStateUseCase {
    /**
     * Suspending call that always yields a non-null payroll state.
     */
    suspend operator fun invoke(): CashOutPayrollState
}
