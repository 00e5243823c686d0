/*
 * Maps routing keys to the onboarding screens that open them: fragment keys go to fragment
 * resolvers, and two intent keys go to intent resolvers. Both maps are keyed by the key's Class
 * object, so a lookup needs the exact key class, not a parent key type. mapOf keeps only the last
 * value for a repeated key, so adding a screen under a key that is already listed silently
 * replaces the earlier entry. Both maps are rebuilt on every call rather than stored.
 */
package com.ralvorio.onboarding.di

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellActivity
import com.ralvorio.onboarding.abccashout.AbcCashOutExplainerFragment
import com.ralvorio.onboarding.card.dd.RalvoRioCardDirectDepositExplainerFragment
import com.ralvorio.onboarding.card.earlypay.EarlyPayCarouselExplainerFragment
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayDisclosuresBottomSheet
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayHowItWorksBottomSheet
import com.ralvorio.onboarding.card.livepay.RalvoRioCardCarouselExplainerFragment
import com.ralvorio.onboarding.card.livepay.LivePayExplainerFragment
import com.ralvorio.onboarding.card.livepay.compose.CashOutDisclosuresBottomSheet
import com.ralvorio.onboarding.cashoutlink.CashOutLinkExplainerFragment
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingFragment
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.CashOutLinkMigrationCompleteFragment
import com.ralvorio.onboarding.homesweethome.HomeSweetHomeFragment
import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositFragment
import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetFragment
import com.ralvorio.onboarding.progress.ProgressAnimationFragment
import com.ralvorio.onboarding.ui.onboard.ActOnboard
import com.ralvorio.onboarding.ui.onboard.ExitOnboardingModalFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * Implements BaseRoutingModule by overriding its two map providers; as an object it has one shared
 * instance, but it holds no state. Nested key types group the screens: onboarding progress and the
 * exit modal, the card screens for live pay and direct deposit, the early pay explainer with its
 * two bottom sheets, and the cash-out screens, with HomeSweetHome on its own. Bottom sheets
 * resolve through the fragment map just like full screens.
 */
object OnboardingRoutingModule: BaseRoutingModule {
  // Each screen's companion object acts as its resolver.
  override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = mapOf(
    FragmentKey.OnboardingProgressAnimation::class.java to ProgressAnimationFragment,

    FragmentKey.RalvoRioCardOnboarding.LivePayExplainer::class.java to LivePayExplainerFragment,
    FragmentKey.RalvoRioCardOnboarding.LivePayCarouselExplainer::class.java to RalvoRioCardCarouselExplainerFragment,
    FragmentKey.EarlyPayOnboarding.EarlyPayExplainer::class.java to EarlyPayCarouselExplainerFragment,
    FragmentKey.EarlyPayOnboarding.ViewDisclosuresBottomSheet::class.java to EarlyPayDisclosuresBottomSheet,
    FragmentKey.EarlyPayOnboarding.HowItWorksBottomSheet::class.java to EarlyPayHowItWorksBottomSheet,

    FragmentKey.Cashout.AbcCashOutExplainer::class.java to AbcCashOutExplainerFragment,
    FragmentKey.Cashout.CashOutLinkExplainer::class.java to CashOutLinkExplainerFragment,
    FragmentKey.Cashout.MeetCashOutLinkOnboarding::class.java to MeetCashOutLinkOnboardingFragment,
    FragmentKey.RalvoRioCardOnboarding.DirectDepositExplainer::class.java to RalvoRioCardDirectDepositExplainerFragment,
    FragmentKey.RalvoRioCardOnboarding.CashOutDisclosuresBottomSheet::class.java to CashOutDisclosuresBottomSheet,
    FragmentKey.Cashout.LinkDirectDeposit::class.java to LinkDirectDepositFragment,
    FragmentKey.Cashout.NeobankDepositAllSet::class.java to NeobankDepositAllSetFragment,
    FragmentKey.Cashout.CashOutLinkMigrationComplete::class.java to CashOutLinkMigrationCompleteFragment,

    FragmentKey.HomeSweetHome::class.java to HomeSweetHomeFragment,

    FragmentKey.Onboarding.ExitOnboardingModal::class.java to ExitOnboardingModalFragment,
  )

  /**
   * The full onboarding flow (ActOnboard's companion) and the early pay upsell launch by intent.
   * Other screens resolve as fragments.
   */
  override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
    IntentKey.FullOnboardingFlow::class.java to ActOnboard,
    IntentKey.EarlyPayUpsell::class.java to BankConnectionBlockedEarlyPayUpsellActivity,
  )
}
