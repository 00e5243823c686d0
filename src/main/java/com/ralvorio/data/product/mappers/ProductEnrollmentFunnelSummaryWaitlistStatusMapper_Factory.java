/*
 * create() gives out a single factory, and every get() call returns a fresh
 * ProductEnrollmentFunnelSummaryWaitlistStatusMapper built with no arguments.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

public final class ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory implements Factory {
   public static ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory create() {
      return ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory.InstanceHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      // Sharing the factory does not make the mapper shared, because each call allocates a new
      // one.
      return new ProductEnrollmentFunnelSummaryWaitlistStatusMapper();
   }

   /**
    * Loading waits until create() first touches this class, and the JVM initializes INSTANCE only
    * once even when calls run at the same time.
    */
   public static final class InstanceHolder {
      public static final ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory INSTANCE = new ProductEnrollmentFunnelSummaryWaitlistStatusMapper_Factory();

      private InstanceHolder() {
      }
   }
}
