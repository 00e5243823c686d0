/*
 * Registers savings screens with the routing layer. Each FragmentKey class is mapped to the
 * resolver for its fragment, and IntentKey.Savings is mapped to SavingsActivity. Lookups use the
 * key's Class, so each key type resolves to one entry. If a key appears twice in mapOf, the last
 * entry wins. Keys missing from these maps are not routed by this module.
 */
package com.ralvorio.savings.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.savings.SavingsActivity
import com.ralvorio.savings.automation.setup.AutoSaveSetupFragment
import com.ralvorio.savings.automation.setup.AutomaticConfirmationFragment
import com.ralvorio.savings.automation.setup.AutomaticSuccessFragment
import com.ralvorio.savings.debug.SavingsDebugFragment
import com.ralvorio.savings.intro.SavingsIntroFragment
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment
import com.ralvorio.savings.jars.kyc.explainer.SavingsKycExplainerFragment
import com.ralvorio.savings.kyc.success.SavingsKycSuccessFragment
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameFragment

object SavingsRoutingModule : BaseRoutingModule {
  /**
   * The values are class names used as expressions, so each one refers to that fragment's
   * companion object, which must implement FragmentResolver. A new map is built on every call.
   */
  override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = mapOf(
    // KYC
    FragmentKey.SavingsKycExplainer::class.java to SavingsKycExplainerFragment,
    FragmentKey.SavingsKycBottomSheet::class.java to SavingsKycBottomSheetFragment,
    FragmentKey.SavingsKycSuccess::class.java to SavingsKycSuccessFragment,
    // Savings
    FragmentKey.Savings.OnboardingJarName::class.java to OnboardingJarNameFragment,
    FragmentKey.Savings.DebugMenu::class.java to SavingsDebugFragment,
    FragmentKey.Savings.Intro::class.java to SavingsIntroFragment,
    // Auto Save
    FragmentKey.Savings.AutoSaveSetup::class.java to AutoSaveSetupFragment,
    FragmentKey.Savings.AutoSaveConfirm::class.java to AutomaticConfirmationFragment,
    FragmentKey.Savings.AutoSaveSuccess::class.java to AutomaticSuccessFragment,
  )

  /**
   * SavingsActivity is likewise used through its companion object, which serves as the
   * IntentResolver.
   */
  override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
    IntentKey.Savings::class.java to SavingsActivity
  )
}
