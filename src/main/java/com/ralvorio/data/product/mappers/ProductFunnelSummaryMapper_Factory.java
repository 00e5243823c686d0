/*
 * Creates a fresh ProductFunnelSummaryMapper on each get() call. Each time, it pulls a
 * ProductIdMapper, a ProductEnrollmentFunnelSummaryStatusMapper and a
 * ProductEnrollmentFunnelSummaryWaitlistStatusMapper from their providers.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductFunnelSummaryMapper_Factory implements Factory {
   public final Provider funnelSummaryStatusMapperProvider;
   public final Provider funnelSummaryWaitlistStatusMapperProvider;
   public final Provider idMapperProvider;

   /**
    * The constructor order is id, status, then waitlist status, which matches the order in which
    * get() passes them to the mapper.
    */
   public ProductFunnelSummaryMapper_Factory(Provider idMapperProvider, Provider funnelSummaryStatusMapperProvider, Provider funnelSummaryWaitlistStatusMapperProvider) {
      this.idMapperProvider = idMapperProvider;
      this.funnelSummaryStatusMapperProvider = funnelSummaryStatusMapperProvider;
      this.funnelSummaryWaitlistStatusMapperProvider = funnelSummaryWaitlistStatusMapperProvider;
   }

   @Override
   public final Object get() {
      // The providers are raw types, so each result is cast to the type that the mapper
      // constructor expects.
      return new ProductFunnelSummaryMapper((ProductIdMapper)this.idMapperProvider.get(), (ProductEnrollmentFunnelSummaryStatusMapper)this.funnelSummaryStatusMapperProvider.get(), (ProductEnrollmentFunnelSummaryWaitlistStatusMapper)this.funnelSummaryWaitlistStatusMapperProvider.get());
   }
}
