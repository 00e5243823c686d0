/*
 * Builds a new EarlyPayProductStatusMapper on each get() call, handing it the
 * ProductEnrollmentStatusMapper that the stored provider returns at that moment.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayProductStatusMapper_Factory implements Factory {
   public final Provider productEnrollmentStatusMapperProvider;

   public EarlyPayProductStatusMapper_Factory(Provider productEnrollmentStatusMapperProvider) {
      this.productEnrollmentStatusMapperProvider = productEnrollmentStatusMapperProvider;
   }

   @Override
   public final Object get() {
      // The raw provider's result is cast, so a provider of another type fails here.
      return new EarlyPayProductStatusMapper((ProductEnrollmentStatusMapper)this.productEnrollmentStatusMapperProvider.get());
   }
}
