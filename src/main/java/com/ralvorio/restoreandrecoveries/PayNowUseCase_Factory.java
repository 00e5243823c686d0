/*
 * Dagger factory that builds a new PayNowUseCase on each get from a cashout API provider and a
 * home local cache provider, cast in that order.
 */
package com.ralvorio.restoreandrecoveries;

import com.ralvorio.data.home.HomeDataSourceLocalCache;
import com.ralvorio.network.cashout.api.CashoutApi;
import dagger.internal.Provider;

public final class PayNowUseCase_Factory implements dagger.internal.Factory
{
   public PayNowUseCase_Factory(Provider apiProvider,
                                Provider cacheProvider) {
      this.apiProvider = apiProvider;
      this.cacheProvider = cacheProvider;
   }

   @Override
   public final Object get()
   {
      return new PayNowUseCase((CashoutApi)apiProvider.get(),
            (HomeDataSourceLocalCache)cacheProvider.get());
   }

   public final Provider apiProvider;
   public final Provider cacheProvider;
}
