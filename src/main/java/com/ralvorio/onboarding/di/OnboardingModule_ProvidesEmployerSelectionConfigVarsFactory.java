/*
 * Supplies EmployerSelectionConfigVars from OnboardingModule with no inputs; the stateless factory
 * is shared through InstanceHolder, while each get() goes back to the module.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.employerselection.EmployerSelectionConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class OnboardingModule_ProvidesEmployerSelectionConfigVarsFactory implements Factory<EmployerSelectionConfigVars> {
  @Override
  public EmployerSelectionConfigVars get() {
    return providesEmployerSelectionConfigVars();
  }

  public static OnboardingModule_ProvidesEmployerSelectionConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmployerSelectionConfigVars providesEmployerSelectionConfigVars() {
    // A null result from the module throws NullPointerException here.
    EmployerSelectionConfigVars instance = OnboardingModule.INSTANCE.providesEmployerSelectionConfigVars();
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  public static final class InstanceHolder {
    /**
     * Created on first touch of InstanceHolder, which the JVM's class initialization makes
     * thread-safe without explicit locking.
     */
    static final OnboardingModule_ProvidesEmployerSelectionConfigVarsFactory INSTANCE = new OnboardingModule_ProvidesEmployerSelectionConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
