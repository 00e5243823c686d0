package com.ralvorio.datacashout.usecases

import com.ralvorio.datacashout.NewCashOutLinkUserType

/**
 * Use case for determining new CashOut link user type
 */
interface DetermineNewCashOutLinkUserTypeUseCase {
    /**
     * Suspending call that always yields a non-null user type.
     */
    suspend operator fun invoke(): NewCashOutLinkUserType
}
