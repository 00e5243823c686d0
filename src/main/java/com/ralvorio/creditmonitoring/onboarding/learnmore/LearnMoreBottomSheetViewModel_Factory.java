/*
 * Stores the config-vars provider that LearnMoreBottomSheetViewModel_Factory_Impl reads through
 * its delegateFactory field each time it builds a view model; this class builds nothing itself.
 */
package com.ralvorio.creditmonitoring.onboarding.learnmore;

import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import javax.inject.Provider;

/**
 * Holds the provider used to create a LearnMoreBottomSheetViewModel.
 */
public final class LearnMoreBottomSheetViewModel_Factory {
  public final Provider<CreditMonitoringConfigVars> configVarsProvider;

  public LearnMoreBottomSheetViewModel_Factory(
      Provider<CreditMonitoringConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }
}
