/*
 * Holds only the TrackingManager provider and has no get() of its own;
 * ProductOnboardingReentryViewModel_Factory_Impl reads its public field instead.
 */
package com.ralvorio.onboarding.productonboardingreentry;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class ProductOnboardingReentryViewModel_Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public ProductOnboardingReentryViewModel_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
