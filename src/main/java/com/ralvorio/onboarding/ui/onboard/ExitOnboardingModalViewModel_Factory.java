package com.ralvorio.onboarding.ui.onboard;

/**
 * ExitOnboardingModalViewModel_Factory_Impl reads these fields directly on each create call.
 */
public final class ExitOnboardingModalViewModel_Factory {
  public final dagger.internal.d trackingManagerProvider;

  public final dagger.internal.d multiProductMapperProvider;

  public ExitOnboardingModalViewModel_Factory(dagger.internal.d trackingManagerProvider,
      dagger.internal.d multiProductMapperProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.multiProductMapperProvider = multiProductMapperProvider;
  }
}
