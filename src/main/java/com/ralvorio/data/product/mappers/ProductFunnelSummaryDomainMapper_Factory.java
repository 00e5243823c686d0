/*
 * Builds a new ProductFunnelSummaryDomainMapper on each get() call from three collaborators: a
 * ProductIdMapper, a ProductEnrollmentStatusDomainMapper and a
 * ProductEnrollmentWaitlistStatusDomainMapper. Each one is fetched from its own provider at call
 * time.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductFunnelSummaryDomainMapper_Factory implements Factory {
   public final Provider enrollmentStatusDomainMapperProvider;
   public final Provider idMapperProvider;
   public final Provider waitlistStatusDomainMapperProvider;

   /**
    * The argument order is id, enrollment status, then waitlist status. Swapping providers would
    * show up only as a ClassCastException in get().
    */
   public ProductFunnelSummaryDomainMapper_Factory(Provider idMapperProvider, Provider enrollmentStatusDomainMapperProvider, Provider waitlistStatusDomainMapperProvider) {
      this.idMapperProvider = idMapperProvider;
      this.enrollmentStatusDomainMapperProvider = enrollmentStatusDomainMapperProvider;
      this.waitlistStatusDomainMapperProvider = waitlistStatusDomainMapperProvider;
   }

   @Override
   public final Object get() {
      // All three providers are queried on every call, in the order the mapper constructor takes
      // them.
      return new ProductFunnelSummaryDomainMapper((ProductIdMapper)this.idMapperProvider.get(), (ProductEnrollmentStatusDomainMapper)this.enrollmentStatusDomainMapperProvider.get(), (ProductEnrollmentWaitlistStatusDomainMapper)this.waitlistStatusDomainMapperProvider.get());
   }
}
