/*
 * create() returns one shared factory held lazily in InstanceHolder, while get() builds a separate
 * ProductEnrollmentStatusMapper with no arguments each time.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

public final class ProductEnrollmentStatusMapper_Factory implements Factory {
   public static ProductEnrollmentStatusMapper_Factory create() {
      return ProductEnrollmentStatusMapper_Factory.InstanceHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      return new ProductEnrollmentStatusMapper();
   }

   public static final class InstanceHolder {
      /**
       * Created once, when the holder class is first initialized.
       */
      public static final ProductEnrollmentStatusMapper_Factory INSTANCE = new ProductEnrollmentStatusMapper_Factory();

      private InstanceHolder() {
      }
   }
}
