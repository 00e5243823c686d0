/*
 * Builds a new ProductEnrollmentDataDataMapper on each get() call from the
 * ProductFunnelSummaryDomainMapper that its provider yields at that moment.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductEnrollmentDataDataMapper_Factory implements Factory {
   public final Provider productFunnelSummaryDomainMapperProvider;

   public ProductEnrollmentDataDataMapper_Factory(Provider productFunnelSummaryDomainMapperProvider) {
      this.productFunnelSummaryDomainMapperProvider = productFunnelSummaryDomainMapperProvider;
   }

   @Override
   public final Object get() {
      // Nothing is cached: every call asks the provider again and constructs a fresh mapper.
      return new ProductEnrollmentDataDataMapper((ProductFunnelSummaryDomainMapper)this.productFunnelSummaryDomainMapperProvider.get());
   }
}
