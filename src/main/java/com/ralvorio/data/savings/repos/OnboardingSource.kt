/*
 * Converts source strings to enum entries and back, and provides a default onboarding state
 * request; an unknown string resolves to DefaultHomeScreen.
 */
package com.ralvorio.data.savings.repos

import com.ralvorio.network.savings.model.SetUserOnboardingStateRequest

enum class OnboardingSource(val value: String) {
    Referral(value = "referral"),
    ReferralReward(value = "referral-reward"),
    Privonor(value = "privonor"),
    CashbackRewards(value = "cashback-rewards"),
    EarlyPayIncentive(value = "early-pay-incentive"),
    DefaultProductDiscovery(value = "default-product-discovery"),
    DefaultHomeScreen(value = "default-home-screen");

    companion object {
        /**
         * Keyed by each entry's value string and built once when the companion loads; fromValue
         * reads it.
         */
        internal val map: Map<String, OnboardingSource> = entries.associateBy(OnboardingSource::value)

        val DEFAULT_STATE =
            SetUserOnboardingStateRequest(
                false,
                false,
                false,
                false,
                null
            )

        /**
         * An unknown string such as "home" returns DefaultHomeScreen rather than null, so callers
         * cannot tell it apart from "default-home-screen".
         */
        fun fromValue(value: String) = OnboardingSource.map[value] ?: DefaultHomeScreen
    }
}
