/*
 * Dagger factory for CalculatePendingRefereeRewardsUseCase, which combines a HomeRepository and a
 * ClockProvider. Each get() call reads both providers and constructs a new use case.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculatePendingRefereeRewardsUseCase_Factory
  implements Factory
{
  public final Provider<HomeRepository> homeRepositoryProvider;
  public final Provider<ClockProvider> clockProvider;
  
  public CalculatePendingRefereeRewardsUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider, Provider<ClockProvider> clockProvider)
  {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.clockProvider = clockProvider;
  }
  
  @Override
  public final Object get()
  {
    // The home repository provider is asked before the clock provider, so a failure in the first
    // means the second is never called.
    return new CalculatePendingRefereeRewardsUseCase((HomeRepository)this.homeRepositoryProvider.get(), (ClockProvider)this.clockProvider.get());
  }
}
