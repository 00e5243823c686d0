/*
 * Adapts OnboardingModule's onboardingStepTracker binding to Dagger's Factory interface: get()
 * pulls a TrackingManager from its provider, hands it to the module singleton and null-checks the
 * result.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.stepcontroller.OnboardingStepTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_OnboardingStepTrackerFactory implements Factory<OnboardingStepTracker> {
  /**
   * Held as a provider rather than a value, so the TrackingManager is fetched anew on every get().
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  public OnboardingModule_OnboardingStepTrackerFactory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public OnboardingStepTracker get() {
    return onboardingStepTracker((TrackingManager) trackingManagerProvider.get());
  }

  public static OnboardingModule_OnboardingStepTrackerFactory create(Provider<TrackingManager> trackingManagerProvider) {
    return new OnboardingModule_OnboardingStepTrackerFactory(trackingManagerProvider);
  }

  /**
   * Static path usable without a factory instance; Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so callers never receive null.
   */
  public static OnboardingStepTracker onboardingStepTracker(TrackingManager trackingManager) {
    OnboardingStepTracker instance = OnboardingModule.INSTANCE.onboardingStepTracker(trackingManager);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
