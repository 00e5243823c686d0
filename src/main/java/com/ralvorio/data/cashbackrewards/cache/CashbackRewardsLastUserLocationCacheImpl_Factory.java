/*
 * Dagger factory that builds a new CashbackRewardsLastUserLocationCacheImpl on every get() call,
 * backed by the SharedPrefsRepository fetched from its single provider.
 */
package com.ralvorio.data.cashbackrewards.cache;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsLastUserLocationCacheImpl_Factory implements Factory {
  public final Provider sharedPrefsRepositoryProvider;

  public CashbackRewardsLastUserLocationCacheImpl_Factory(
      Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public Object get() {
    // The provider is queried per call, so consecutive caches see whatever repository it currently
    // yields.
    return new CashbackRewardsLastUserLocationCacheImpl((SharedPrefsRepository) sharedPrefsRepositoryProvider.get());
  }
}
