/*
 * Builds the early pay upsell tracker on every request. It takes a TrackingManager from the
 * provider, hands it to the module's provide method, and rejects a null result through the
 * Preconditions check.
 */
package com.ralvorio.onboarding.di

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

/**
 * Dagger factory that provides [BankConnectionBlockedEarlyPayUpsellTracker] through [OnboardingModule].
 */
class `OnboardingModule_ProvideBankConnectionBlockedEarlyPayUpsellTracker$feature_onboarding_releaseFactory`(
    val trackerProvider: Provider<TrackingManager>,
) : Factory<BankConnectionBlockedEarlyPayUpsellTracker> {
    /**
     * Nothing is cached here: each call asks the provider again and calls the module method again.
     */
    override fun get(): BankConnectionBlockedEarlyPayUpsellTracker {
        return Preconditions.checkNotNullFromProvides(
            OnboardingModule.provideBankConnectionBlockedEarlyPayUpsellTracker(
                trackerProvider.get(),
            ),
        )
    }
}
