/*
 * Suspending contract whose invoke call produces a CashoutPayrollState value.
 */
package com.ralvorio.datacashout.usecases

import com.ralvorio.datacashout.data.CashoutPayrollState

interface GetCashoutPayrollStateUseCase {
    suspend operator fun invoke(): CashoutPayrollState
}
