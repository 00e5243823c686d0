/*
 * Supplies the ProductContentFactory that ProductDataProvidesModule builds. get() asks the stored
 * module for a result on each call through the static providesProductContentFactory, which can
 * also be called directly with any module instance.
 */
package com.ralvorio.data.product.di;

import com.ralvorio.data.product.models.discovery.ProductContentFactory;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProductDataProvidesModule_ProvidesProductContentFactoryFactory implements Factory {
   private final ProductDataProvidesModule module;

   public ProductDataProvidesModule_ProvidesProductContentFactoryFactory(ProductDataProvidesModule module) {
      this.module = module;
   }

   public static ProductDataProvidesModule_ProvidesProductContentFactoryFactory create(ProductDataProvidesModule module) {
      return new ProductDataProvidesModule_ProvidesProductContentFactoryFactory(module);
   }

   public static ProductContentFactory providesProductContentFactory(ProductDataProvidesModule module) {
      ProductContentFactory factory = module.providesProductContentFactory();
      // A null from the module fails here with an exception instead of reaching the caller.
      Preconditions.checkNotNullFromProvides(factory);
      return factory;
   }

   @Override
   public ProductContentFactory get() {
      return providesProductContentFactory(this.module);
   }
}
