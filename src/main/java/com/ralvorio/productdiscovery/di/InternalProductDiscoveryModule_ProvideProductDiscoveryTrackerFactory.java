/*
 * Supplies ProductDiscoveryTracker instances through InternalProductDiscoveryModule's provider
 * method, from a TrackingManager and a ProductDiscoveryUseCase. create() stores the two providers.
 * get() pulls both values from them on every call and hands them to the static
 * provideProductDiscoveryTracker, which rejects a null result. The internal component wraps this
 * factory in DoubleCheck, so there it runs at most once per component.
 */
package com.ralvorio.productdiscovery.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory implements Factory<ProductDiscoveryTracker> {
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider;

  public InternalProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.productDiscoveryUseCaseProvider = productDiscoveryUseCaseProvider;
  }

  @Override
  public ProductDiscoveryTracker get() {
    // The tracking manager is read before the use case. Nothing is cached here, so each call runs
    // the module method again with freshly fetched inputs.
    return provideProductDiscoveryTracker(trackingManagerProvider.get(), productDiscoveryUseCaseProvider.get());
  }

  public static InternalProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProductDiscoveryUseCase> productDiscoveryUseCaseProvider) {
    return new InternalProductDiscoveryModule_ProvideProductDiscoveryTrackerFactory(trackingManagerProvider, productDiscoveryUseCaseProvider);
  }

  public static ProductDiscoveryTracker provideProductDiscoveryTracker(
      TrackingManager trackingManager,
      ProductDiscoveryUseCase productDiscoveryUseCase) {
    ProductDiscoveryTracker tracker = InternalProductDiscoveryModule.INSTANCE.provideProductDiscoveryTracker(trackingManager, productDiscoveryUseCase);
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
