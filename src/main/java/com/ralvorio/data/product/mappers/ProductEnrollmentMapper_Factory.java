/*
 * Builds a new ProductEnrollmentMapper on each get() call, passing it the
 * ProductFunnelSummaryMapper that the stored provider returns at that time.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductEnrollmentMapper_Factory implements Factory {
   public final Provider productFunnelSummaryMapperProvider;

   public ProductEnrollmentMapper_Factory(Provider productFunnelSummaryMapperProvider) {
      this.productFunnelSummaryMapperProvider = productFunnelSummaryMapperProvider;
   }

   @Override
   public final Object get() {
      // If the provider yields another type, this cast throws ClassCastException.
      return new ProductEnrollmentMapper((ProductFunnelSummaryMapper)this.productFunnelSummaryMapperProvider.get());
   }
}
