/*
 * Dagger factory that, on each get() call, resolves the offers cache repository provider and wraps
 * the result in a new SaveCashbackOffersCacheUseCaseImpl; the factory holds no other state.
 */
package com.ralvorio.data.cashbackrewards.usecase;

import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveCashbackOffersCacheUseCaseImpl_Factory implements Factory {
  public final Provider cashbackOffersCacheRepositoryProvider;

  public SaveCashbackOffersCacheUseCaseImpl_Factory(Provider cashbackOffersCacheRepositoryProvider) {
    this.cashbackOffersCacheRepositoryProvider = cashbackOffersCacheRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new SaveCashbackOffersCacheUseCaseImpl((CashbackOffersCacheRepository) this.cashbackOffersCacheRepositoryProvider.get());
  }
}
