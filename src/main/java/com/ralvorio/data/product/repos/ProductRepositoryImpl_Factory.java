/*
 * Assembles a ProductRepositoryImpl from six collaborators: a HomeApi, a
 * ProductSignalResponseMapper, an AllProductsRepository, a UserStateEventRepository, a
 * CoroutineScope and a ClockProvider. The constructor only stores their providers. Each get() call
 * asks every provider once and passes the results to a new repository, so whether instances repeat
 * depends on those providers.
 */
package com.ralvorio.data.product.repos;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.UserStateEventRepository;
import com.ralvorio.data.product.mappers.ProductSignalResponseMapper;
import com.ralvorio.data.product.sources.AllProductsRepository;
import com.ralvorio.network.home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProductRepositoryImpl_Factory implements Factory {
   public final Provider allProductsRepositoryProvider;
   public final Provider apiProvider;
   public final Provider clockProvider;
   public final Provider coroutineScopeProvider;
   public final Provider signalResponseMapperProvider;
   public final Provider userStateEventRepositoryProvider;

   /**
    * The parameter order here differs from the alphabetical field order, and get() follows this
    * constructor order when it calls ProductRepositoryImpl.
    */
   public ProductRepositoryImpl_Factory(Provider apiProvider, Provider signalResponseMapperProvider, Provider allProductsRepositoryProvider, Provider userStateEventRepositoryProvider, Provider coroutineScopeProvider, Provider clockProvider) {
      this.apiProvider = apiProvider;
      this.signalResponseMapperProvider = signalResponseMapperProvider;
      this.allProductsRepositoryProvider = allProductsRepositoryProvider;
      this.userStateEventRepositoryProvider = userStateEventRepositoryProvider;
      this.coroutineScopeProvider = coroutineScopeProvider;
      this.clockProvider = clockProvider;
   }

   @Override
   public final Object get() {
      // Each raw provider result is cast to the type the repository constructor expects, so a
      // miswired provider throws ClassCastException here.
      return new ProductRepositoryImpl((HomeApi)this.apiProvider.get(), (ProductSignalResponseMapper)this.signalResponseMapperProvider.get(), (AllProductsRepository)this.allProductsRepositoryProvider.get(), (UserStateEventRepository)this.userStateEventRepositoryProvider.get(), (CoroutineScope)this.coroutineScopeProvider.get(), (ClockProvider)this.clockProvider.get());
   }
}
