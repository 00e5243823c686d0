/*
 * Creates ExitOnboardingModalViewModel instances by combining two injected dependencies with the
 * EnrollmentProduct and ScreenContext the caller passes in. The dependencies are fetched from the
 * wrapped factory on every call.
 */
package com.ralvorio.onboarding.ui.onboard;

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tracking.models.ScreenContext;

public final class ExitOnboardingModalViewModel_Factory_Impl implements ExitOnboardingModalViewModel.Factory {
  public final ExitOnboardingModalViewModel_Factory factory;

  public ExitOnboardingModalViewModel_Factory_Impl(ExitOnboardingModalViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final ExitOnboardingModalViewModel create(EnrollmentProduct product, ScreenContext context) {
    ExitOnboardingModalViewModel_Factory factory = this.factory;
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    MultiProductMapper multiProductMapper = (MultiProductMapper) factory.multiProductMapperProvider.get();
    // Dependencies go first and the caller's product and context last; unlike the other factories
    // shown, this one takes no SavedStateHandle.
    return new ExitOnboardingModalViewModel(trackingManager, multiProductMapper, product, context);
  }
}
