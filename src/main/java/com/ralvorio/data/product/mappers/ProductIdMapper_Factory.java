/*
 * create() shares one factory through the lazily initialized InstanceHolder.INSTANCE, yet get()
 * builds a new ProductIdMapper on every call.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

public final class ProductIdMapper_Factory implements Factory {
   public static ProductIdMapper_Factory create() {
      return ProductIdMapper_Factory.InstanceHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      return new ProductIdMapper();
   }

   public static final class InstanceHolder {
      /**
       * The JVM initializes this field once, on the first create() call.
       */
      public static final ProductIdMapper_Factory INSTANCE = new ProductIdMapper_Factory();

      private InstanceHolder() {
      }
   }
}
