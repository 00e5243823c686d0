/*
 * Dagger factory for FetchLocationWithFallbackUseCaseImpl. The user location repository,
 * permission repository and side-hustle config vars are resolved to values on each get() call. The
 * Context provider is passed through unresolved, which leaves it to the use case to obtain the
 * Context if and when it needs one.
 */
package com.ralvorio.data.cashbackrewards.usecase;

import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository;
import com.ralvorio.data.cashbackrewards.repo.LocationPermissionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchLocationWithFallbackUseCaseImpl_Factory implements Factory {
  public final Provider cashbackRewardsSideHustleConfigVarsProvider;
  public final Provider cashbackRewardsUserLocationRepositoryProvider;
  public final Provider contextProvider;
  public final Provider locationPermissionRepositoryProvider;

  /**
   * Provider order is context, user location repository, permission repository, side-hustle config
   * vars; get() keeps this order when it builds the use case.
   */
  public FetchLocationWithFallbackUseCaseImpl_Factory(Provider contextProvider, Provider cashbackRewardsUserLocationRepositoryProvider, Provider locationPermissionRepositoryProvider, Provider cashbackRewardsSideHustleConfigVarsProvider) {
    this.contextProvider = contextProvider;
    this.cashbackRewardsUserLocationRepositoryProvider = cashbackRewardsUserLocationRepositoryProvider;
    this.locationPermissionRepositoryProvider = locationPermissionRepositoryProvider;
    this.cashbackRewardsSideHustleConfigVarsProvider = cashbackRewardsSideHustleConfigVarsProvider;
  }

  /**
   * Each call creates a fresh use case and fetches the three resolved dependencies anew, while
   * every instance receives the same context provider object.
   */
  @Override
  public final Object get() {
    // The first dependency is handed over as the provider itself, not its value.
    return new FetchLocationWithFallbackUseCaseImpl(this.contextProvider, (CashbackRewardsUserLocationRepository) this.cashbackRewardsUserLocationRepositoryProvider.get(), (LocationPermissionRepository) this.locationPermissionRepositoryProvider.get(), (CashbackRewardsSideHustleConfigVars) this.cashbackRewardsSideHustleConfigVarsProvider.get());
  }
}
