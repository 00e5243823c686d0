package com.ralvorio.savings.intercept

/**
 * Defines which intercept screen to display when the Savings feature is unavailable.
 * Each reason may be tracked differently.
 */
enum class SavingsInterceptReason {
    /**
     * Names must match the "reason" argument string parsed with valueOf.
     */
    AppUpdate,
    AccountClosed,
    OnboardingKycFailed,
    ExistingUserKycFailed,
}
