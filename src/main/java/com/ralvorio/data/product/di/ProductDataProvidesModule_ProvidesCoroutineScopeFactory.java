/*
 * Supplies a CoroutineScope that ProductDataProvidesModule builds from a CoroutineDispatcher. Each
 * get() call pulls a dispatcher from the stored provider and passes it, with the module, to the
 * static providesCoroutineScope. That method rejects a null result. create() and the constructor
 * only store the two collaborators.
 */
package com.ralvorio.data.product.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductDataProvidesModule_ProvidesCoroutineScopeFactory implements Factory {
   private final ProductDataProvidesModule module;
   private final Provider dispatcherProvider;

   public ProductDataProvidesModule_ProvidesCoroutineScopeFactory(ProductDataProvidesModule module, Provider dispatcherProvider) {
      this.module = module;
      this.dispatcherProvider = dispatcherProvider;
   }

   public static ProductDataProvidesModule_ProvidesCoroutineScopeFactory create(ProductDataProvidesModule module, Provider dispatcherProvider) {
      return new ProductDataProvidesModule_ProvidesCoroutineScopeFactory(module, dispatcherProvider);
   }

   public static CoroutineScope providesCoroutineScope(ProductDataProvidesModule module, CoroutineDispatcher dispatcher) {
      CoroutineScope scope = module.providesCoroutineScope(dispatcher);
      // Throws if the module method returned null, so callers never receive a null scope.
      Preconditions.checkNotNullFromProvides(scope);
      return scope;
   }

   @Override
   public CoroutineScope get() {
      // The dispatcher is fetched again on every call, so any reuse of it depends on how that
      // provider is bound.
      return providesCoroutineScope(this.module, (CoroutineDispatcher)this.dispatcherProvider.get());
   }
}
