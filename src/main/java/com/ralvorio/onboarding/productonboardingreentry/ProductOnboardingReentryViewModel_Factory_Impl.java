/*
 * Implements ProductOnboardingReentryViewModel.Factory by combining a TrackingManager, taken from
 * the delegate's provider, with a Variant that the caller chooses at creation time.
 */
package com.ralvorio.onboarding.productonboardingreentry;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class ProductOnboardingReentryViewModel_Factory_Impl implements ProductOnboardingReentryViewModel.Factory {
  public final ProductOnboardingReentryViewModel_Factory delegateFactory;

  public ProductOnboardingReentryViewModel_Factory_Impl(
      ProductOnboardingReentryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ProductOnboardingReentryViewModel create(ProductOnboardingReentryViewModel.Variant variant) {
    // The provider is queried on each create() call; no manager is kept here.
    TrackingManager manager = delegateFactory.trackingManagerProvider.get();
    return new ProductOnboardingReentryViewModel(manager, variant);
  }
}
