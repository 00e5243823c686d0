package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result

interface IsRalvoRioPayrollEidlPresentUseCase {
    /**
     * IsActiveRalvoRioPayrollUseCaseImpl passes a Failure from here through unchanged.
     */
    suspend fun checkEidlPresent(): Result<Boolean>
}
