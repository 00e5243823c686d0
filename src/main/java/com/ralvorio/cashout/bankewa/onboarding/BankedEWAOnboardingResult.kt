/*
 * Outcomes the onboarding activity returns to its caller under ONBOARDING_RESULT.
 */
package com.ralvorio.cashout.bankewa.onboarding

enum class BankedEWAOnboardingResult {
    GoodToGo,
    BlockedByDomicile,
    DepositAccountCreated,
    DepositAccountCreatedForPendingDDtoDDA,
    KycCanceled,
    ExitHome,
}
