/*
 * Lists the destinations a Savings V2 navigation decision can resolve to.
 */
package com.ralvorio.savingsv2.common.usecases.navigation

enum class SavingsV2NavigationResult {
    LEGACY_SAVINGS,
    SAVINGS_V2_ONBOARDING,
    SAVINGS_V2_FEATURE,
    NO_ACTION,
}
