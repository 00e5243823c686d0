/*
 * Dagger factory for GetCashbackOffersCacheUseCaseImpl, which gets the offers cache repository and
 * side-hustle config vars; both are resolved from their providers on every get() call rather than
 * once at factory creation.
 */
package com.ralvorio.data.cashbackrewards.usecase;

import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository;
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCashbackOffersCacheUseCaseImpl_Factory implements Factory {
  public final Provider cashbackOffersCacheRepositoryProvider;
  public final Provider cashbackRewardsSideHustleConfigVarsProvider;

  public GetCashbackOffersCacheUseCaseImpl_Factory(Provider cashbackOffersCacheRepositoryProvider, Provider cashbackRewardsSideHustleConfigVarsProvider) {
    this.cashbackOffersCacheRepositoryProvider = cashbackOffersCacheRepositoryProvider;
    this.cashbackRewardsSideHustleConfigVarsProvider = cashbackRewardsSideHustleConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // Argument order matches the constructor parameters: cache repository first, config vars
    // second.
    return new GetCashbackOffersCacheUseCaseImpl((CashbackOffersCacheRepository) this.cashbackOffersCacheRepositoryProvider.get(), (CashbackRewardsSideHustleConfigVars) this.cashbackRewardsSideHustleConfigVarsProvider.get());
  }
}
