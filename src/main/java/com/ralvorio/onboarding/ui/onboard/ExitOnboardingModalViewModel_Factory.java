/*
 * Keeps the tracking and multi-product mapper providers that
 * ExitOnboardingModalViewModel_Factory_Impl reads whenever it creates an
 * ExitOnboardingModalViewModel.
 */
package com.ralvorio.onboarding.ui.onboard;

import dagger.internal.Provider;

public final class ExitOnboardingModalViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider multiProductMapperProvider;

  public ExitOnboardingModalViewModel_Factory(Provider trackingManagerProvider,
      Provider multiProductMapperProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.multiProductMapperProvider = multiProductMapperProvider;
  }
}
