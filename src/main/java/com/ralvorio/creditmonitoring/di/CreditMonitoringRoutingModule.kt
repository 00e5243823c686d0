/*
 * Maps the credit-monitoring navigation keys to the resolvers that build their screens, so the
 * shared routing layer can find a destination from a key's class. Fragment keys resolve to the
 * companion objects of the onboarding-step fragments, and intent keys resolve to the companions of
 * two activities. Note that the ValueProp key is served by CreditMonitoringTosFragment.
 */
package com.ralvorio.creditmonitoring.di

import com.ralvorio.creditmonitoring.details.CreditScoreDetailsActivity
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringOnboardingActivity
import com.ralvorio.creditmonitoring.onboarding.failure.CreditMonitoringOnboardingFailureFragment
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingFragment
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessFragment
import com.ralvorio.creditmonitoring.onboarding.tos.CreditMonitoringTosFragment
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object CreditMonitoringRoutingModule : BaseRoutingModule {

    /**
     * Lookup is by the key's exact class object, so a subclass of one of these keys would not
     * match. If a class were listed twice, mapOf would keep only the last pair.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(
            FragmentKey.CreditMonitoring.OnboardingLoading::class.java to OnboardingLoadingFragment.Companion,
            FragmentKey.CreditMonitoring.OnboardingSuccess::class.java to CreditMonitoringOnboardingSuccessFragment.Companion,
            FragmentKey.CreditMonitoring.OnboardingFailure::class.java to CreditMonitoringOnboardingFailureFragment.Companion,
            FragmentKey.CreditMonitoring.ValueProp::class.java to CreditMonitoringTosFragment.Companion,
            FragmentKey.CreditMonitoring.IdentityVerification::class.java to VerificationFragment.Companion,
        )
    }

    /**
     * The details screen and the onboarding flow open as activities; every other key above resolves
     * to a fragment.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // IntentKey.CreditMonitoringTos launches the onboarding activity, not the ToS fragment
        // that is reached through the ValueProp fragment key.
        return mapOf(
            IntentKey.CreditMonitoringDetails::class.java to CreditScoreDetailsActivity.Companion,
            IntentKey.CreditMonitoringTos::class.java to CreditMonitoringOnboardingActivity.Companion,
        )
    }
}
