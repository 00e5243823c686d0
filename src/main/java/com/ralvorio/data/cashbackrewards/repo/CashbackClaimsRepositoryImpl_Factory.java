/*
 * Dagger factory for CashbackClaimsRepositoryImpl: it keeps two providers and, on each get(),
 * resolves both and passes the results to a new repository instance.
 */
package com.ralvorio.data.cashbackrewards.repo;

import com.apollographql.apollo.ApolloClient;
import com.ralvorio.data.cashbackrewards.cache.CashbackOffersCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackClaimsRepositoryImpl_Factory implements Factory {
  public final Provider apolloClientProvider;
  public final Provider cashbackOffersCacheRepositoryProvider;

  public CashbackClaimsRepositoryImpl_Factory(Provider apolloClientProvider, Provider cashbackOffersCacheRepositoryProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.cashbackOffersCacheRepositoryProvider = cashbackOffersCacheRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the constructor: Apollo client first, offers cache repository
    // second; a provider that yields another type fails here with ClassCastException.
    return new CashbackClaimsRepositoryImpl((ApolloClient) this.apolloClientProvider.get(), (CashbackOffersCacheRepository) this.cashbackOffersCacheRepositoryProvider.get());
  }
}
