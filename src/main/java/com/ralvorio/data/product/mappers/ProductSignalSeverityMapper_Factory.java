/*
 * create() returns one shared factory held in InstanceHolder, which is built when the holder first
 * loads. get() still allocates a new ProductSignalSeverityMapper each time.
 */
package com.ralvorio.data.product.mappers;

import dagger.internal.Factory;

public final class ProductSignalSeverityMapper_Factory implements Factory {
   public static ProductSignalSeverityMapper_Factory create() {
      return ProductSignalSeverityMapper_Factory.InstanceHolder.INSTANCE;
   }

   @Override
   public final Object get() {
      // No arguments are needed, because this mapper's constructor takes none.
      return new ProductSignalSeverityMapper();
   }

   public static final class InstanceHolder {
      public static final ProductSignalSeverityMapper_Factory INSTANCE = new ProductSignalSeverityMapper_Factory();

      private InstanceHolder() {
      }
   }
}
