package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

/**
 * Has no fields, so get() behaves the same on any instance and returns a new mapper each call.
 */
public final class ProductEnrollmentWaitlistStatusDomainMapper_Factory implements Factory {
   @Override
   public final Object get() {
      return new ProductEnrollmentWaitlistStatusDomainMapper();
   }

   public static final class InstanceHolder {
      // The instance is created on class load but not retained.
      static {
         new ProductEnrollmentWaitlistStatusDomainMapper_Factory();
      }

      private InstanceHolder() {
      }
   }
}
