/*
 * Registers the card feature's screens with the routing layer. Two fragment keys map to bottom
 * sheet resolvers, and fourteen intent keys map to activity resolvers. Each value is the named
 * screen class's companion object, and each key is the key type's Class object rather than an
 * instance. Both methods build and return a new mutable map on each call.
 */
package com.ralvorio.card.di

import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowActivity
import com.ralvorio.card.screens.autopay.manage.ManageAutopayActivity
import com.ralvorio.card.screens.autopay.upsell.AutopayUpsellActivity
import com.ralvorio.card.screens.cardactivation.RalvoRioCardActivationActivity
import com.ralvorio.card.screens.cardactivationtakeover.CardActivationTakeoverActivity
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverActivity
import com.ralvorio.card.screens.earnincardpinsetup.RalvoRioCardPinSetUpActivity
import com.ralvorio.card.screens.flows.manualpayment.views.ManualPaymentActivity
import com.ralvorio.card.screens.flows.onboarding.views.OnboardingActivity
import com.ralvorio.card.screens.flows.upgradeflow.CardUpgradeFlowActivity
import com.ralvorio.card.screens.howitworks.views.CardOnboardingDisclosuresBottomSheet
import com.ralvorio.card.screens.howitworks.views.HowRalvoRioCardWorksBottomSheet
import com.ralvorio.card.screens.intercept.RalvoRioCardOnboardingInterceptActivity
import com.ralvorio.card.screens.onboarding.RalvoRioCardOnboardingActivity
import com.ralvorio.card.screens.settings.CardSettingsActivity
import com.ralvorio.card.screens.waitlist.views.LivePayWaitlistActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object CardRoutingModule: BaseRoutingModule {
    /**
     * Only the two onboarding bottom sheets are routable by fragment key here. Lookups must use
     * the exact key class, for example
     * FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet::class.java. A different class,
     * even a subclass of a key, finds no entry.
     */
    override fun provideFragmentResolverMap(): MutableMap<Class<out FragmentKey>, FragmentResolver<*>> =
        mutableMapOf(
            FragmentKey.RalvoRioCardOnboarding.HowItWorksBottomSheet::class.java to HowRalvoRioCardWorksBottomSheet,
            FragmentKey.RalvoRioCardOnboarding.ViewDisclosuresBottomSheet::class.java to CardOnboardingDisclosuresBottomSheet,
        )

    /**
     * If two entries named the same key class, mutableMapOf would keep only the later one, so each
     * key appears once. Two keys route to onboarding: RalvoRioCardOnboarding goes to
     * RalvoRioCardOnboardingActivity and CardOnboarding goes to the flows OnboardingActivity.
     * PaycheckRouterSetUp opens UpgradeCardActivationFlowActivity, whose name differs from its
     * key.
     */
    override fun provideIntentResolverMap(): MutableMap<Class<out IntentKey>, IntentResolver<*>> =
        mutableMapOf(
            IntentKey.CardSettings::class.java to CardSettingsActivity,
            IntentKey.ManualPayment::class.java to ManualPaymentActivity,
            IntentKey.CardUpgradeFlow::class.java to CardUpgradeFlowActivity,
            IntentKey.PaycheckRouterSetUp::class.java to UpgradeCardActivationFlowActivity,
            IntentKey.AutopayUpsell::class.java to AutopayUpsellActivity,
            IntentKey.ManageAutopay::class.java to ManageAutopayActivity,
            IntentKey.RalvoRioCardOnboardingIntercept::class.java to RalvoRioCardOnboardingInterceptActivity,
            IntentKey.RalvoRioCardOnboarding::class.java to RalvoRioCardOnboardingActivity,
            IntentKey.CardOnboarding::class.java to OnboardingActivity,
            IntentKey.CardActivationTakeover::class.java to CardActivationTakeoverActivity,
            IntentKey.RalvoRioCardEvolveConsentTakeover::class.java to RalvoRioCardEvolveConsentTakeoverActivity,
            IntentKey.RalvoRioCardActivation::class.java to RalvoRioCardActivationActivity,
            IntentKey.RalvoRioCardPinSetUp::class.java to RalvoRioCardPinSetUpActivity,
            IntentKey.LivePayWaitlist::class.java to LivePayWaitlistActivity,
        )

}
