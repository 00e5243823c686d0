/*
 * Wires a GetLoginPreferenceUseCaseV5 from two providers: another GetLoginPreferenceUseCase and an
 * IsRefreshTokenAvailableUseCase. Each get() resolves both and returns a new V5 instance.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference;

import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginPreferenceUseCaseV5_Factory implements Factory<GetLoginPreferenceUseCaseV5> {
  /**
   * This provider is typed as the interface, so the GetLoginPreferenceUseCase implementation it
   * delivers depends entirely on the binding that supplies it.
   */
  public final Provider<GetLoginPreferenceUseCase> getLoginPreferenceProvider;

  public final Provider<IsRefreshTokenAvailableUseCase> isRefreshTokenAvailableProvider;

  public GetLoginPreferenceUseCaseV5_Factory(Provider<GetLoginPreferenceUseCase> getLoginPreferenceProvider, Provider<IsRefreshTokenAvailableUseCase> isRefreshTokenAvailableProvider) {
    this.getLoginPreferenceProvider = getLoginPreferenceProvider;
    this.isRefreshTokenAvailableProvider = isRefreshTokenAvailableProvider;
  }

  @Override
  public GetLoginPreferenceUseCaseV5 get() {
    return new GetLoginPreferenceUseCaseV5(getLoginPreferenceProvider.get(), isRefreshTokenAvailableProvider.get());
  }
}
