package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

/**
 * Holds no state, so every instance, however it is obtained, builds the same kind of new mapper
 * per get().
 */
public final class ProductEnrollmentStatusDomainMapper_Factory implements Factory {
   @Override
   public final Object get() {
      return new ProductEnrollmentStatusDomainMapper();
   }

   public static final class InstanceHolder {
      // The instance is created on class load but not retained.
      static {
         new ProductEnrollmentStatusDomainMapper_Factory();
      }

      private InstanceHolder() {
      }
   }
}
