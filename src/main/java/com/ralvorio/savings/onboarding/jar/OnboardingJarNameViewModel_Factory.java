/*
 * Holds the two providers that OnboardingJarNameViewModel_Factory_Impl reads on each create call
 * and builds nothing itself.
 */
package com.ralvorio.savings.onboarding.jar;

import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class OnboardingJarNameViewModel_Factory {
  /**
   * This field and the next one are read directly by
   * OnboardingJarNameViewModel_Factory_Impl.create, so renaming either one breaks that class.
   */
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<SavingsFunnelDataRepository> funnelRepositoryProvider;

  public OnboardingJarNameViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<SavingsFunnelDataRepository> funnelRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.funnelRepositoryProvider = funnelRepositoryProvider;
  }

}
