/*
 * Creates a NeobankDepositAllSetViewModel from three providers: the home repository, the
 * onboarding repository and the tracking manager. The providers are kept from construction, and
 * get asks each one for a value at call time, so the factory itself caches nothing.
 */
package com.ralvorio.onboarding.neobankdepositallset;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeobankDepositAllSetViewModel_Factory implements Factory<NeobankDepositAllSetViewModel> {
  public final Provider<HomeRepository> repositoryProvider;

  public final Provider<OnboardRepository> onboardRepositoryProvider;

  public final Provider<TrackingManager> managerProvider;

  public NeobankDepositAllSetViewModel_Factory(Provider<HomeRepository> repositoryProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<TrackingManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NeobankDepositAllSetViewModel get() {
    // The home repository goes first and the onboarding repository second, matching the
    // constructor's declared parameter types.
    return new NeobankDepositAllSetViewModel(repositoryProvider.get(), onboardRepositoryProvider.get(), managerProvider.get());
  }
}
