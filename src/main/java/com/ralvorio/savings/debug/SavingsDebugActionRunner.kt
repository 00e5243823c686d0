/*
 * Turns a numeric debug-menu index into one action on the given fragment. Index 0 flips the remote
 * multi-product savings onboarding override and toasts the new value. Indexes 1 to 9 each start
 * one named flow, and any other index starts the KYC bottom sheet. It implements Function0<Any>,
 * so the menu can hold one runner per row and invoke it without knowing what the row does.
 */
package com.ralvorio.savings.debug

import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.ui.util.extensions.showFragmentToast

class SavingsDebugActionRunner(val fragment: SavingsDebugFragment, val index: Int) : Function0<Any> {
  override fun invoke(): Any {
    when (index) {
      0 -> {
        // Flips the multi-product savings override and shows the new value
        when (SavingsDebugFragment.SavingsDebugAction.ToggleMultiProductSavings) {
          SavingsDebugFragment.SavingsDebugAction.ToggleMultiProductSavings -> {
            // The new value is the negation of what the fragment's config vars report now, so
            // pressing the row repeatedly alternates true and false. The result is written to the
            // static override on SavingsConfigVars rather than to the fragment.
            val enabled = !fragment.savingsConfigVars.isRemoteMultiProductSavingsOnboardingEnabled
            SavingsConfigVars.remoteMultiProductSavingsOnboardingOverride = enabled
            fragment.showFragmentToast("New enabled flag: $enabled")
          }
        }
      }
      1 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.Onboarding)
      }
      2 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.CashbackRewards)
      }
      3 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.Privonor)
      }
      4 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.Intro)
      }
      5 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.OnboardingJarName)
      }
      6 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.SetupAutoSave)
      }
      7 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.OnboardingSuccess)
      }
      8 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.KycSuccess)
      }
      9 -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.KycExplainer)
      }
      else -> {
        fragment.startFlow(SavingsDebugFragment.SavingsDebugFlow.KycBottomSheet)
      }
    }
    // invoke is declared to return Any, so Unit is returned explicitly once the chosen action has
    // run.
    return Unit
  }
}
