package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Result

interface IsRalvoRioPayrollEidlPresentUseCase {
    /**
     * IsActiveRalvoRioPayrollUseCaseImpl passes a Failure from here through unchanged.
     */
    suspend fun checkEidlPresent(): Result<Boolean> = invoke()

    /** The same check, as the use cases and the implementation call it. */
    suspend operator fun invoke(): Result<Boolean>
}
