/*
 * Produces a ProductDiscoveryTracker through ProductDiscoveryModule's provider method, with the
 * same shape as the InternalProductDiscoveryModule factory. create() stores the two providers,
 * get() reads a TrackingManager and a ProductDiscoveryUseCase from them on every call, and the
 * static method delegates to the module and rejects null. Nothing is cached here, so any memoizing
 * is up to whoever wraps this factory.
 */
package com.ralvorio.productdiscovery.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory implements Factory<ProductDiscoveryTracker> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider;

  public ProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.productDiscoveryUseCaseProvider = productDiscoveryUseCaseProvider;
  }

  @Override
  public ProductDiscoveryTracker get() {
    // Both inputs are fetched anew on each call, the tracking manager first and then the use case.
    return provideProductDiscoveryTracker(trackingManagerProvider.get(), productDiscoveryUseCaseProvider.get());
  }

  public static ProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider) {
    // This only wraps the constructor. Building the factory does not call either provider.
    return new ProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory(trackingManagerProvider, productDiscoveryUseCaseProvider);
  }

  public static ProductDiscoveryTracker provideProductDiscoveryTracker(
      TrackingManager trackingManager,
      ProductDiscoveryUseCase productDiscoveryUseCase) {
    ProductDiscoveryTracker tracker = ProductDiscoveryModule.INSTANCE.provideProductDiscoveryTracker(trackingManager, productDiscoveryUseCase);
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
