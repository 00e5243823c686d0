/*
 * Supplies ShouldUseWebViewUseCase instances for dependency injection, building each one from
 * employer selection config vars and a debug onboarding provider fetched from two injected
 * providers.
 */
package com.ralvorio.onboarding.webview;

import com.ralvorio.onboarding.debug.DebugOnboardingProvider;
import com.ralvorio.onboarding.employerselection.EmployerSelectionConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldUseWebViewUseCase_Factory implements Factory {
  public final Provider employerSelectionConfigVarsProvider;

  public final Provider debugOnboardingProviderProvider;

  public ShouldUseWebViewUseCase_Factory(
      Provider employerSelectionConfigVarsProvider,
      Provider debugOnboardingProviderProvider) {
    this.employerSelectionConfigVarsProvider = employerSelectionConfigVarsProvider;
    this.debugOnboardingProviderProvider = debugOnboardingProviderProvider;
  }

  @Override
  public ShouldUseWebViewUseCase get() {
    // Both providers are queried on every get call. The casts throw ClassCastException if a
    // provider yields another type, and the argument order matches the constructor's parameters.
    EmployerSelectionConfigVars employerSelectionConfigVars =
        (EmployerSelectionConfigVars) employerSelectionConfigVarsProvider.get();
    DebugOnboardingProvider debugOnboardingProvider =
        (DebugOnboardingProvider) debugOnboardingProviderProvider.get();
    return new ShouldUseWebViewUseCase(employerSelectionConfigVars, debugOnboardingProvider);
  }
}
