/*
 * Supplies FirstCashoutConfigVars by asking the OnboardingDataModule singleton for it; with no
 * inputs, one shared factory instance serves every caller and get() simply forwards to the static
 * provide method.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingDataModule_ProvideFirstCashoutConfigVarsFactory implements Factory<FirstCashoutConfigVars> {
  @Override
  public FirstCashoutConfigVars get() {
    return provideFirstCashoutConfigVars();
  }

  public static OnboardingDataModule_ProvideFirstCashoutConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstCashoutConfigVars provideFirstCashoutConfigVars() {
    FirstCashoutConfigVars vars = OnboardingDataModule.INSTANCE.provideFirstCashoutConfigVars();
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // value from this factory.
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  public static final class InstanceHolder {
    static final OnboardingDataModule_ProvideFirstCashoutConfigVarsFactory INSTANCE = new OnboardingDataModule_ProvideFirstCashoutConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
