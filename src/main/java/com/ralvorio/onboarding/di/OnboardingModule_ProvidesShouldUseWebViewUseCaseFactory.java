/*
 * Supplies a ShouldUseWebViewUseCase to the injection graph by resolving the employer-selection
 * config vars and the debug onboarding provider, then handing both to OnboardingModule. The
 * instance method get() pulls both dependencies from their providers each time it is called. The
 * static method does the actual building and can be called directly when the dependencies are
 * already on hand.
 */
package com.ralvorio.onboarding.di;

import com.ralvorio.onboarding.debug.DebugOnboardingProvider;
import com.ralvorio.onboarding.employerselection.EmployerSelectionConfigVars;
import com.ralvorio.onboarding.webview.ShouldUseWebViewUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingModule_ProvidesShouldUseWebViewUseCaseFactory implements Factory {
  private final Provider configVarsProvider;

  private final Provider debugVarsProvider;

  public OnboardingModule_ProvidesShouldUseWebViewUseCaseFactory(Provider configVarsProvider,
      Provider debugVarsProvider) {
    this.configVarsProvider = configVarsProvider;
    this.debugVarsProvider = debugVarsProvider;
  }

  public static OnboardingModule_ProvidesShouldUseWebViewUseCaseFactory create(
      Provider configVarsProvider, Provider debugVarsProvider) {
    return new OnboardingModule_ProvidesShouldUseWebViewUseCaseFactory(configVarsProvider, debugVarsProvider);
  }

  /**
   * Builds the use case through the OnboardingModule singleton, so whatever logic chooses web view
   * versus native lives there and not here.
   */
  public static ShouldUseWebViewUseCase providesShouldUseWebViewUseCase(
      EmployerSelectionConfigVars configVars, DebugOnboardingProvider debugVars) {
    ShouldUseWebViewUseCase useCase = OnboardingModule.INSTANCE.providesShouldUseWebViewUseCase(configVars, debugVars);
    // Dagger's check throws a NullPointerException if the module returned null, so callers never
    // receive a null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }

  @Override
  public ShouldUseWebViewUseCase get() {
    // Each call resolves both providers again; the casts fail with ClassCastException if a
    // provider is bound to the wrong type.
    return providesShouldUseWebViewUseCase((EmployerSelectionConfigVars) configVarsProvider.get(),
        (DebugOnboardingProvider) debugVarsProvider.get());
  }
}
