/*
 * Supplies the system EST clock provider from ClockUtilsKt, wrapped in a non-null check, through
 * the keyed switch behind get() and dispatch(). A stateless singleton of the factory lives in
 * InstanceHolder.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.core.time.ClockUtilsKt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import constants.DispatchKeys;

public final class OnboardingDataModule_ProvideEstClockProviderFactory implements Factory {
  // Runs the body selected by the dispatch key; any other key yields null.
  private Object createEstClockProvider(int ddtx, Object... args) {
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372: {
        OnboardingDataModule module = OnboardingDataModule.INSTANCE;
        // checkNotNullFromProvides throws if the clock provider is null, so this branch never
        // returns null; a null result can come only from the default branch.
        return (ClockProvider) Preconditions.checkNotNullFromProvides(ClockUtilsKt.getSystemEstClockProvider());
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // The key is fixed, so for a given DispatchKeys.key() every call takes the same branch.
    return createEstClockProvider(543562);
  }

public Object dispatch(int ddtx, Object... args) {
    return createEstClockProvider(ddtx, args);
  }

  public static final class InstanceHolder {
    public static final OnboardingDataModule_ProvideEstClockProviderFactory INSTANCE = new OnboardingDataModule_ProvideEstClockProviderFactory();
  }
}
