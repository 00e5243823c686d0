/*
 * Builds a GetSignUpHasGrantedAccessUseCase on demand for Dagger by taking an AaaRepository and an
 * AuthenticationConfigVars from the two stored providers each time get() is called.
 */
package com.ralvorio.data.authentication.usecases;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSignUpHasGrantedAccessUseCase_Factory implements Factory<GetSignUpHasGrantedAccessUseCase> {
  public final Provider<AaaRepository> repositoryProvider;

  public final Provider<AuthenticationConfigVars> configVarsProvider;

  public GetSignUpHasGrantedAccessUseCase_Factory(Provider<AaaRepository> repositoryProvider,
      Provider<AuthenticationConfigVars> configVarsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public GetSignUpHasGrantedAccessUseCase get() {
    // The providers are read here rather than in the constructor. Each get() call therefore
    // creates a new use case and resolves both dependencies at that moment.
    return new GetSignUpHasGrantedAccessUseCase(repositoryProvider.get(), configVarsProvider.get());
  }
}
