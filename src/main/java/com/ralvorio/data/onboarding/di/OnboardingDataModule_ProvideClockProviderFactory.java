/*
 * Supplies the clock provider returned by UpdateUserSettingsRequest.provideClockProvider() through
 * a keyed switch shared by get() and dispatch(). InstanceHolder keeps one factory instance, since
 * the factory holds no state.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.network.savings.model.UpdateUserSettingsRequest;

import dagger.internal.Factory;

import constants.DispatchKeys;

public final class OnboardingDataModule_ProvideClockProviderFactory implements Factory {
  // Runs the body selected by the dispatch key; any other key yields null.
  private Object createClockProvider(int ddtx, Object... args) {
    // A ddtx that does not reduce to the creating case yields null instead of a provider.
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372: {
        return UpdateUserSettingsRequest.provideClockProvider();
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return createClockProvider(84727);
  }

public Object dispatch(int ddtx, Object... args) {
    return createClockProvider(ddtx, args);
  }

  /**
   * The nested holder class initializes on first access, so INSTANCE is created lazily, once per
   * class loader.
   */
  public static final class InstanceHolder {
    public static final OnboardingDataModule_ProvideClockProviderFactory INSTANCE = new OnboardingDataModule_ProvideClockProviderFactory();
  }
}
