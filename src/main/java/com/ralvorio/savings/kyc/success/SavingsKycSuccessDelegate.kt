/*
 * Supplies the success screen's view-model factory and an auto-save toggle callback, both resolved
 * from the fragment at call time.
 */
package com.ralvorio.savings.kyc.success

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.savings.di.injector

internal class SavingsKycSuccessDelegate (
  private val fragment: SavingsKycSuccessFragment
) {

  /**
   * Reads the onboarding flag from the fragment arguments, falling back to false when there are no
   * arguments or the key is missing.
   */
  val viewModelFactory: (SavedStateHandle) -> SavingsKycSuccessViewModel = {
    fragment
      .injector
      .savingsKycSuccessViewModelFactory
      .create(isOnboarding = fragment.arguments?.getBoolean("KEY_IS_ONBOARDING") ?: false)
  }

  object AutoSaveToggleInteractionTracker {
    operator fun invoke(fragment: SavingsKycSuccessFragment): (AutoSaveRule) -> Unit {
      return { autoSaveRule ->
        fragment.viewModel.onAutoSaveRuleToggled(autoSaveRule)
      }
    }
  }
}

/**
 * Each access builds a new delegate.
 */
internal val SavingsKycSuccessFragment.viewModelFactory get() = SavingsKycSuccessDelegate(this).viewModelFactory
