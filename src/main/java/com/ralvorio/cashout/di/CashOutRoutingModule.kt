/*
 * Registers the cash-out screens with the routing layer by mapping key classes to resolvers.
 * provideFragmentResolverMap ties FragmentKey subclasses to fragment companion objects, and
 * provideIntentResolverMap ties IntentKey subclasses to activity companion objects. Each companion
 * serves as the resolver, so it must implement FragmentResolver or IntentResolver.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.account.CashoutAccountActivity
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingActivity
import com.ralvorio.cashout.bankewa.onboarding.BankedEWASuccessFragment
import com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.BankedEWAKycUnblockedFragment
import com.ralvorio.cashout.bankewa.transferinresult.ui.DepositAccountTransferInResultFragment
import com.ralvorio.cashout.cashoutupsell.ui.CashoutUpsellActivity
import com.ralvorio.cashout.cashoutvalueprop.CashOutValuePropActivity
import com.ralvorio.cashout.cashoutvalueprop.payroll.PayrollCashOutValuePropActivity
import com.ralvorio.cashout.earnincentralaccountexplainer.RalvoRioCentralAccountExplainerFragment
import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2Activity
import com.ralvorio.cashout.higherdailymax.ui.HigherDailyMaxMessageActivity
import com.ralvorio.cashout.link.intercept.CashOutLinkInterceptActivity
import com.ralvorio.cashout.movemoney.MoveMoneyFragment
import com.ralvorio.cashout.quorumcampaign.explainer.QuorumCampaignExplainerActivity
import com.ralvorio.cashout.subscription.onboarding.SubscriptionOnboardingActivity
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * Keys are Class objects, so a map lookup matches only the exact key class. A nested key such as
 * CashOutLink.Intercept needs its own entry, separate from its siblings.
 */
object CashOutRoutingModule : BaseRoutingModule {
  /**
   * mapOf builds a new insertion-ordered map on each call, and a repeated key would keep only its
   * last pair. There are six fragment routes.
   */
  override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
    mapOf(
      FragmentKey.DdaTransferSummary::class.java to DepositAccountTransferInResultFragment.Companion,
      FragmentKey.BankedEWA.SuccessScreen::class.java to BankedEWASuccessFragment.Companion,
      FragmentKey.BankedEWA.KycUnblockedScreen::class.java to BankedEWAKycUnblockedFragment.Companion,
      FragmentKey.MoveMoney::class.java to MoveMoneyFragment.Companion,
      FragmentKey.Cashout.TipDial::class.java to TipDialNoDefaultFragment.Companion,
      FragmentKey.RalvoRioCentralAccountExplainer::class.java to RalvoRioCentralAccountExplainerFragment.Companion
    )

  /**
   * There are ten activity routes. GoPassOnboarding opens SubscriptionOnboardingActivity, and the
   * two CashOutLink keys open different activities.
   */
  override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
    mapOf(
      IntentKey.GoPassOnboarding::class.java to SubscriptionOnboardingActivity.Companion,
      IntentKey.BankedEWAOnboarding::class.java to BankedEWAOnboardingActivity.Companion,
      IntentKey.HigherDailyMaxMessage::class.java to HigherDailyMaxMessageActivity.Companion,
      IntentKey.HigherDailyMaxTakeoverV2::class.java to HigherDailyMaxTakeoverV2Activity.Companion,
      IntentKey.QuorumCampaignExplainerScreen::class.java to QuorumCampaignExplainerActivity.Companion,
      IntentKey.CashoutValueProp::class.java to CashOutValuePropActivity.Companion,
      IntentKey.PayrollCashOutValueProp::class.java to PayrollCashOutValuePropActivity.Companion,
      IntentKey.CashOutUpsell::class.java to CashoutUpsellActivity.Companion,
      IntentKey.CashOutLink.Intercept::class.java to CashOutLinkInterceptActivity.Companion,
      IntentKey.CashOutLink.Account::class.java to CashoutAccountActivity.Companion,
    )
}
