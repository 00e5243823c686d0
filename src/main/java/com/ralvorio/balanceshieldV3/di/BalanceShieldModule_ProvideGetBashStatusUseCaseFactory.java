/*
 * Produces the bash-status use case by passing a BalanceShieldRepository, a HomeDataSource, a
 * LoggerManager and BashConfigVars to the static
 * CardSettingsUseCaseImpl.provideGetBashStatusUseCase. The four providers are stored at
 * construction and queried only when get() runs. get() sends a fixed key to dispatch, where
 * remainder 1857 yields the built use case and any other remainder returns null.
 */
package com.ralvorio.balanceshieldV3.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.home.view.levelup.cardproviders.hero.CardSettingsUseCaseImpl;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class BalanceShieldModule_ProvideGetBashStatusUseCaseFactory implements
    Factory {
  public final Provider<BalanceShieldRepository> repositoryProvider;

  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<BashConfigVars> bashConfigVarsProvider;

  public BalanceShieldModule_ProvideGetBashStatusUseCaseFactory(
      Provider<BalanceShieldRepository> repositoryProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<BashConfigVars> bashConfigVarsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
  }

  @Override
  public Object get() {
    return dispatch(656141, new Object[0]);
  }

  // Picks the operation from the key's remainder; unknown keys yield null.
  private Object dispatch(int x, Object... args) {

    switch (x % (0x4fac69dd ^ DispatchKeys.modulusKey())) {
      case 1857:
        // Arguments are evaluated left to right, so if one provider throws, the call stops before
        // the later providers are queried.
        return CardSettingsUseCaseImpl.provideGetBashStatusUseCase(this.repositoryProvider.get(), this.homeDataSourceProvider.get(), this.loggerManagerProvider.get(), this.bashConfigVarsProvider.get());
    }
    return null;
  }

  public Object invoke(int x, Object... args) {
    return dispatch(x, args);
  }
}
