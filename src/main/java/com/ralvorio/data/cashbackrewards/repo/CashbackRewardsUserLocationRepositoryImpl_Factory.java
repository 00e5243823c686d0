/*
 * Dagger factory that builds CashbackRewardsUserLocationRepositoryImpl from a last-location cache
 * and a clock, resolving both providers on each get() call.
 */
package com.ralvorio.data.cashbackrewards.repo;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.cashbackrewards.cache.CashbackRewardsLastUserLocationCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsUserLocationRepositoryImpl_Factory implements Factory {
  public final Provider clockProvider;
  public final Provider lastUserLocationCacheProvider;

  /**
   * Takes the cache provider before the clock provider, the same order get() passes them to the
   * repository constructor.
   */
  public CashbackRewardsUserLocationRepositoryImpl_Factory(Provider lastUserLocationCacheProvider, Provider clockProvider) {
    this.lastUserLocationCacheProvider = lastUserLocationCacheProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new CashbackRewardsUserLocationRepositoryImpl((CashbackRewardsLastUserLocationCache) this.lastUserLocationCacheProvider.get(), (ClockProvider) this.clockProvider.get());
  }
}
