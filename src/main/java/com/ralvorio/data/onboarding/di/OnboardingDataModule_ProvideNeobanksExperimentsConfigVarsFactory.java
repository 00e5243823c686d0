/*
 * Supplies NeobanksExperimentsConfigVars from the OnboardingDataModule singleton, with get()
 * forwarding to the static provide method, which null-checks the module's result before returning
 * it.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingDataModule_ProvideNeobanksExperimentsConfigVarsFactory implements Factory<NeobanksExperimentsConfigVars> {
  @Override
  public NeobanksExperimentsConfigVars get() {
    return provideNeobanksExperimentsConfigVars();
  }

  public static OnboardingDataModule_ProvideNeobanksExperimentsConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeobanksExperimentsConfigVars provideNeobanksExperimentsConfigVars() {
    NeobanksExperimentsConfigVars vars = OnboardingDataModule.INSTANCE.provideNeobanksExperimentsConfigVars();
    Preconditions.checkNotNullFromProvides(vars);
    return vars;
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final OnboardingDataModule_ProvideNeobanksExperimentsConfigVarsFactory INSTANCE = new OnboardingDataModule_ProvideNeobanksExperimentsConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
