/*
 * Provides DebugOnboardingProvider from OnboardingModule without dependencies; create() hands back
 * the one factory stored in InstanceHolder, and get() delegates to the static method.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.debug.DebugOnboardingProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingModule_ProvidesDebugOnboardingProviderFactory implements Factory<DebugOnboardingProvider> {
  @Override
  public DebugOnboardingProvider get() {
    return providesDebugOnboardingProvider();
  }

  public static OnboardingModule_ProvidesDebugOnboardingProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module singleton every time and throws NullPointerException if it returns null, so
   * injection never receives null from this binding.
   */
  public static DebugOnboardingProvider providesDebugOnboardingProvider() {
    DebugOnboardingProvider instance = OnboardingModule.INSTANCE.providesDebugOnboardingProvider();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {
    static final OnboardingModule_ProvidesDebugOnboardingProviderFactory INSTANCE = new OnboardingModule_ProvidesDebugOnboardingProviderFactory();

    private InstanceHolder() {
    }
  }
}
