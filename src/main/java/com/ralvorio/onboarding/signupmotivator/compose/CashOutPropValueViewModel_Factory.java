/*
 * Builds a CashOutPropValueViewModel from two config-vars types, a TrackingManager and an
 * OnboardingProgressRepository, each behind a provider. The constructor stores the providers
 * without resolving them. Each get() call resolves all four and returns a new view model.
 */
package com.ralvorio.onboarding.signupmotivator.compose;

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVars;
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutPropValueViewModel_Factory implements Factory {
  public final Provider<CashOutPropValueConfigVars> configVarsProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<TiplessCashOutConfigVars> tiplessCashOutConfigVarsProvider;

  public final Provider<OnboardingProgressRepository> onboardingProgressRepositoryProvider;

  public CashOutPropValueViewModel_Factory(Provider<CashOutPropValueConfigVars> configVarsProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TiplessCashOutConfigVars> tiplessCashOutConfigVarsProvider,
      Provider<OnboardingProgressRepository> onboardingProgressRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.tiplessCashOutConfigVarsProvider = tiplessCashOutConfigVarsProvider;
    this.onboardingProgressRepositoryProvider = onboardingProgressRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right: config vars, tracking manager, tipless config, then
    // progress repository. This order must match the positions of the view model's constructor
    // parameters.
    return new CashOutPropValueViewModel(configVarsProvider.get(), trackingManagerProvider.get(), tiplessCashOutConfigVarsProvider.get(), onboardingProgressRepositoryProvider.get());
  }
}
