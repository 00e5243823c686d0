/*
 * Wraps a single AuthenticationConfigVars provider and, on each get(), builds a new
 * ShouldUseStepUpEndpointForNonDebitUseCaseImpl from the value it returns.
 */
package com.ralvorio.data.authentication.usecases.stepup;

import com.ralvorio.data.authentication.AuthenticationConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldUseStepUpEndpointForNonDebitUseCaseImpl_Factory implements Factory<ShouldUseStepUpEndpointForNonDebitUseCaseImpl> {
  public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  public ShouldUseStepUpEndpointForNonDebitUseCaseImpl_Factory(
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider) {
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
  }

  @Override
  public ShouldUseStepUpEndpointForNonDebitUseCaseImpl get() {
    // The provider is consulted per call, not at construction, so if its binding yields different
    // config vars over time, later instances receive the newer value.
    return new ShouldUseStepUpEndpointForNonDebitUseCaseImpl(authenticationConfigVarsProvider.get());
  }
}
