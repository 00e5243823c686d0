/*
 * Produces a fresh ProductSignalResponseMapper on each get() call around the ProductHealthMapper
 * obtained from the stored provider at that moment.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductSignalResponseMapper_Factory implements Factory {
   public final Provider healthMapperProvider;

   public ProductSignalResponseMapper_Factory(Provider healthMapperProvider) {
      this.healthMapperProvider = healthMapperProvider;
   }

   @Override
   public final Object get() {
      // The provider is asked again on every call, so the health mapper is reused only if that
      // provider reuses it.
      return new ProductSignalResponseMapper((ProductHealthMapper)this.healthMapperProvider.get());
   }
}
