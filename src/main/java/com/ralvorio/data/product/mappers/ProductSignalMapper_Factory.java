/*
 * Builds a new ProductSignalMapper on each get() call, using the ProductSignalSeverityMapper that
 * its provider supplies at that time.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductSignalMapper_Factory implements Factory {
   public final Provider signalSeverityMapperProvider;

   public ProductSignalMapper_Factory(Provider signalSeverityMapperProvider) {
      this.signalSeverityMapperProvider = signalSeverityMapperProvider;
   }

   @Override
   public final Object get() {
      // The cast fails with ClassCastException if the provider yields another type.
      return new ProductSignalMapper((ProductSignalSeverityMapper)this.signalSeverityMapperProvider.get());
   }
}
