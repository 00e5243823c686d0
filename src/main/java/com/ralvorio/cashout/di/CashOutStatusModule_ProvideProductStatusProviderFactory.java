/*
 * Dagger factory for the ProductStatusProvider, which CashOutStatusModule builds from a
 * HomeRepository. The factory keeps the repository's Provider, resolves it on every get(), and
 * passes the result to the static method, which rejects a null return. create() builds a new
 * factory on each call.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutStatusModule_ProvideProductStatusProviderFactory implements Factory {
   private final Provider homeRepositoryProvider;

   @Override
   public ProductStatusProvider get() {
      // The cast restores the type of the raw Provider, so a provider bound to anything other than
      // a HomeRepository fails here.
      return provideProductStatusProvider((HomeRepository) homeRepositoryProvider.get());
   }

   public CashOutStatusModule_ProvideProductStatusProviderFactory(Provider homeRepositoryProvider) {
      this.homeRepositoryProvider = homeRepositoryProvider;
   }

   public static CashOutStatusModule_ProvideProductStatusProviderFactory create(Provider homeRepositoryProvider) {
      return new CashOutStatusModule_ProvideProductStatusProviderFactory(homeRepositoryProvider);
   }

   public static ProductStatusProvider provideProductStatusProvider(HomeRepository homeRepository) {
      ProductStatusProvider provider = CashOutStatusModule.INSTANCE.provideProductStatusProvider(homeRepository);
      Preconditions.checkNotNullFromProvides(provider);
      return provider;
   }
}
