/*
 * Creates a LoginUseCaseExperimentImpl from two LoginUseCase providers, an
 * AuthConfigurationRepository and a SetLoginAttemptUseCase. The constructor only stores the
 * providers. Nothing is resolved until get(), which pulls one value from each provider and builds
 * a new instance on every call.
 */
package com.ralvorio.data.authentication.usecases.login;

import com.ralvorio.data.authentication.repos.AuthConfigurationRepository;
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseExperimentImpl_Factory implements Factory<LoginUseCaseExperimentImpl> {
  /**
   * loginV3Provider and loginV4Provider have the same type. Swapping them in the constructor or in
   * get() compiles without error and reverses the two variants.
   */
  public final Provider<LoginUseCase> loginV3Provider;

  public final Provider<LoginUseCase> loginV4Provider;

  public final Provider<AuthConfigurationRepository> configRepoProvider;

  public final Provider<SetLoginAttemptUseCase> setLoginAttemptProvider;

  public LoginUseCaseExperimentImpl_Factory(Provider<LoginUseCase> loginV3Provider, Provider<LoginUseCase> loginV4Provider, Provider<AuthConfigurationRepository> configRepoProvider, Provider<SetLoginAttemptUseCase> setLoginAttemptProvider) {
    this.loginV3Provider = loginV3Provider;
    this.loginV4Provider = loginV4Provider;
    this.configRepoProvider = configRepoProvider;
    this.setLoginAttemptProvider = setLoginAttemptProvider;
  }

  @Override
  public LoginUseCaseExperimentImpl get() {
    return new LoginUseCaseExperimentImpl(loginV3Provider.get(), loginV4Provider.get(), configRepoProvider.get(), setLoginAttemptProvider.get());
  }
}
