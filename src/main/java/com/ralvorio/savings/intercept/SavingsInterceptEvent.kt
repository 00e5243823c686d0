package com.ralvorio.savings.intercept

/**
 * Actions triggered from the intercept screen.
 */
enum class SavingsInterceptEvent {
    /**
     * Each value maps to one branch in SavingsInterceptHandler.
     */
    NavigateToAppStore,
    ContactSupport,
    ReturnHome,
}
