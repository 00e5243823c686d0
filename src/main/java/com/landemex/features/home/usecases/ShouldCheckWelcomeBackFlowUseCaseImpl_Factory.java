/*
 * Supplies ShouldCheckWelcomeBackFlowUseCaseImpl instances for dependency injection. Each get call
 * pulls a fresh WelcomeBackConfigVars from the stored provider and builds a new use case around
 * it.
 */
package com.landemex.features.home.usecases;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldCheckWelcomeBackFlowUseCaseImpl_Factory implements Factory {
  public final Provider<WelcomeBackConfigVars> configVarsProvider;

  public ShouldCheckWelcomeBackFlowUseCaseImpl_Factory(
      Provider<WelcomeBackConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    return new ShouldCheckWelcomeBackFlowUseCaseImpl(configVarsProvider.get());
  }
}
