/*
 * Holds providers for the deposit block use case, funnel data repository, user employer repository
 * and user model preferences. AutomaticSettingsViewModel_Factory_Impl reads them to build an
 * AutomaticSettingsViewModel. Unlike the other factories here, it keeps no tracking manager
 * provider.
 */
package com.ralvorio.savings.automation.setup;

import dagger.internal.Provider;

public final class AutomaticSettingsViewModel_Factory {
  public final Provider depositBlockUseCaseProvider;

  public final Provider funnelDataRepositoryProvider;

  public final Provider userEmployerRepositoryProvider;

  public final Provider userModelPrefsProvider;

  public AutomaticSettingsViewModel_Factory(Provider depositBlockUseCaseProvider,
      Provider funnelDataRepositoryProvider,
      Provider userEmployerRepositoryProvider,
      Provider userModelPrefsProvider) {
    this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
    this.funnelDataRepositoryProvider = funnelDataRepositoryProvider;
    this.userEmployerRepositoryProvider = userEmployerRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }
}
