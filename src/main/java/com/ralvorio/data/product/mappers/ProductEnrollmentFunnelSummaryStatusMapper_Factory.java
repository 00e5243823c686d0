/*
 * create() hands out one shared factory instance, and each get() call makes a new
 * ProductEnrollmentFunnelSummaryStatusMapper, which takes no constructor arguments.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

public final class ProductEnrollmentFunnelSummaryStatusMapper_Factory implements Factory {
   public static ProductEnrollmentFunnelSummaryStatusMapper_Factory create() {
      return ProductEnrollmentFunnelSummaryStatusMapper_Factory.InstanceHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      return new ProductEnrollmentFunnelSummaryStatusMapper();
   }

   /**
    * INSTANCE is built when this holder is first loaded, which happens on the first create() call,
    * and JVM class initialization makes that happen only once.
    */
   public static final class InstanceHolder {
      public static final ProductEnrollmentFunnelSummaryStatusMapper_Factory INSTANCE = new ProductEnrollmentFunnelSummaryStatusMapper_Factory();

      private InstanceHolder() {
      }
   }
}
