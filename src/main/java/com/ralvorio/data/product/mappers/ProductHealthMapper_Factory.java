/*
 * Builds a new ProductHealthMapper on each get() call from a ProductIdMapper and a
 * ProductSignalMapper drawn from the two stored providers.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductHealthMapper_Factory implements Factory {
   public final Provider idMapperProvider;
   public final Provider signalMapperProvider;

   public ProductHealthMapper_Factory(Provider idMapperProvider, Provider signalMapperProvider) {
      this.idMapperProvider = idMapperProvider;
      this.signalMapperProvider = signalMapperProvider;
   }

   @Override
   public final Object get() {
      // Both providers are queried again on every call, and nothing is cached here.
      return new ProductHealthMapper((ProductIdMapper)this.idMapperProvider.get(), (ProductSignalMapper)this.signalMapperProvider.get());
   }
}
