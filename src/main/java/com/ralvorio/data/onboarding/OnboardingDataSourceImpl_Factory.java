/*
 * Assembles an OnboardingDataSourceImpl on each get() call from three providers: the configurable
 * cashout repository, the onboard repository and the clock. Providers are kept as raw types and
 * are not checked for null, so a missing binding surfaces only when get() runs.
 */
package com.ralvorio.data.onboarding;

import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class OnboardingDataSourceImpl_Factory implements Factory {
  public final Provider configurableCashoutRepositoryProvider;

  public final Provider onboardRepositoryProvider;

  public final Provider clockProvider;

  public OnboardingDataSourceImpl_Factory(
      Provider configurableCashoutRepositoryProvider,
      Provider onboardRepositoryProvider, Provider clockProvider) {
    this.configurableCashoutRepositoryProvider = configurableCashoutRepositoryProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    // The arguments are evaluated in declaration order, so the cashout repository provider runs
    // first and the clock provider last. Each result is cast, and a provider of the wrong type
    // fails with ClassCastException.
    return new OnboardingDataSourceImpl(
        (ConfigurableCashoutRepository) configurableCashoutRepositoryProvider.get(),
        (OnboardRepository) onboardRepositoryProvider.get(),
        (ClockProvider) clockProvider.get()
    );
  }
}
