package com.ralvorio.data.earlypay.models

/**
 * Required on EarlyPayState, so every state carries one of these four.
 */
enum class PayrollProviderSwitchStatus {
    /**
     * Onboarding is not open for user
     */
    NotStarted,

    /**
     * User is undergoing manual flow
     */
    InProgress,

    /**
     * User has completed manual flow
     */
    Complete,

    /**
     * User was attempted manual Onboarding, but it failed
     */
    Failed,
}
