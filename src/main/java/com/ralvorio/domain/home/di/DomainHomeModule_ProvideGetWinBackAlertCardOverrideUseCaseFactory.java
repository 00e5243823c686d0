/*
 * Supplies a GetWinBackAlertCardOverrideUseCase from welcome-back config. get() fetches the config
 * from its one provider and passes it through the static provide method to
 * DomainHomeModule.INSTANCE, which must not return null.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.domain.home.alert.winback.GetWinBackAlertCardOverrideUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideGetWinBackAlertCardOverrideUseCaseFactory implements Factory<GetWinBackAlertCardOverrideUseCase> {
  private final Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider;

  public DomainHomeModule_ProvideGetWinBackAlertCardOverrideUseCaseFactory(
      Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider) {
    this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
  }

  @Override
  public GetWinBackAlertCardOverrideUseCase get() {
    // Resolved per call; the factory holds only the provider and keeps no use case between calls.
    return provideGetWinBackAlertCardOverrideUseCase(welcomeBackConfigVarsProvider.get());
  }

  public static DomainHomeModule_ProvideGetWinBackAlertCardOverrideUseCaseFactory create(
      Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider) {
    return new DomainHomeModule_ProvideGetWinBackAlertCardOverrideUseCaseFactory(welcomeBackConfigVarsProvider);
  }

  public static GetWinBackAlertCardOverrideUseCase provideGetWinBackAlertCardOverrideUseCase(
      WelcomeBackConfigVars welcomeBackConfigVars) {
    GetWinBackAlertCardOverrideUseCase useCase = DomainHomeModule.INSTANCE.provideGetWinBackAlertCardOverrideUseCase(welcomeBackConfigVars);
    // Throws NullPointerException on a null result, so callers can rely on a non-null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
