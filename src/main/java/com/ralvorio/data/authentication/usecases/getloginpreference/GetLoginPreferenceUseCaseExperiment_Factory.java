/*
 * Builds a GetLoginPreferenceUseCaseExperiment from four injected providers: one
 * AuthConfigurationRepository and three GetLoginPreferenceUseCase implementations. The constructor
 * only stores the providers. Each call to get() takes one value from every provider and passes
 * them to a new experiment instance.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference;

import com.ralvorio.data.authentication.repos.AuthConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginPreferenceUseCaseExperiment_Factory implements Factory<GetLoginPreferenceUseCaseExperiment> {
  public final Provider<AuthConfigurationRepository> configProvider;

  /**
   * Fields 13, 15 and 17 have the same type, so only their position tells them apart. Passing them
   * in a different order still compiles but gives the experiment the wrong variants.
   */
  public final Provider<GetLoginPreferenceUseCase> getLoginPrefV3Provider;

  public final Provider<GetLoginPreferenceUseCase> getLoginPrefV4Provider;

  public final Provider<GetLoginPreferenceUseCase> getLoginPrefV5Provider;

  public GetLoginPreferenceUseCaseExperiment_Factory(Provider<AuthConfigurationRepository> configProvider, Provider<GetLoginPreferenceUseCase> getLoginPrefV3Provider, Provider<GetLoginPreferenceUseCase> getLoginPrefV4Provider, Provider<GetLoginPreferenceUseCase> getLoginPrefV5Provider) {
    this.configProvider = configProvider;
    this.getLoginPrefV3Provider = getLoginPrefV3Provider;
    this.getLoginPrefV4Provider = getLoginPrefV4Provider;
    this.getLoginPrefV5Provider = getLoginPrefV5Provider;
  }

  @Override
  public GetLoginPreferenceUseCaseExperiment get() {
    return new GetLoginPreferenceUseCaseExperiment(configProvider.get(), getLoginPrefV3Provider.get(), getLoginPrefV4Provider.get(), getLoginPrefV5Provider.get());
  }
}
