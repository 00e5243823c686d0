/*
 * Dagger factory for FetchOffersWithRadiusStepsUseCaseImpl, pairing the cashback offers repository
 * with side-hustle config vars; both providers are stored at construction and only resolved when
 * get() is called.
 */
package com.ralvorio.data.cashbackrewards.usecase;

import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchOffersWithRadiusStepsUseCaseImpl_Factory implements Factory {
  public final Provider cashbackOffersRepositoryProvider;
  public final Provider cashbackRewardsSideHustleConfigVarsProvider;

  public FetchOffersWithRadiusStepsUseCaseImpl_Factory(Provider cashbackOffersRepositoryProvider, Provider cashbackRewardsSideHustleConfigVarsProvider) {
    this.cashbackOffersRepositoryProvider = cashbackOffersRepositoryProvider;
    this.cashbackRewardsSideHustleConfigVarsProvider = cashbackRewardsSideHustleConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // A new use case is built on each call; because the providers are raw, a provider bound to the
    // wrong type fails here with ClassCastException.
    return new FetchOffersWithRadiusStepsUseCaseImpl((CashbackOffersRepository) this.cashbackOffersRepositoryProvider.get(), (CashbackRewardsSideHustleConfigVars) this.cashbackRewardsSideHustleConfigVarsProvider.get());
  }
}
