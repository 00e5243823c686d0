/*
 * Builds ShouldUseStepUpEndpointUseCaseImpl from config vars and a StepUpEligibilityUseCase, both
 * taken from providers at get() time, giving a new instance per call.
 */
package com.ralvorio.data.authentication.usecases.stepup;

import com.ralvorio.data.authentication.AuthenticationConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldUseStepUpEndpointUseCaseImpl_Factory implements Factory<ShouldUseStepUpEndpointUseCaseImpl> {
  public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  /**
   * Held unresolved, so the eligibility use case and its own dependencies are built only when this
   * factory's get() runs.
   */
  public final Provider<StepUpEligibilityUseCase> stepUpEligibilityUseCaseProvider;

  public ShouldUseStepUpEndpointUseCaseImpl_Factory(
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider,
      Provider<StepUpEligibilityUseCase> stepUpEligibilityUseCaseProvider) {
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    this.stepUpEligibilityUseCaseProvider = stepUpEligibilityUseCaseProvider;
  }

  @Override
  public ShouldUseStepUpEndpointUseCaseImpl get() {
    // Config vars are resolved before the eligibility use case; if resolving either throws, no
    // instance is created.
    return new ShouldUseStepUpEndpointUseCaseImpl(authenticationConfigVarsProvider.get(), stepUpEligibilityUseCaseProvider.get());
  }
}
