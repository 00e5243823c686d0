/*
 * Dagger factory that combines GoBankingRates config vars and a logger manager into a new
 * IsInGoBankingRatesPrimaryGroupUseCase on each get call.
 */
package com.ralvorio.data.marketplace.config;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsInGoBankingRatesPrimaryGroupUseCase_Factory implements Factory<IsInGoBankingRatesPrimaryGroupUseCase> {
  public final Provider<GoBankingRatesConfigVars> goBankingRatesConfigVarsProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public IsInGoBankingRatesPrimaryGroupUseCase_Factory(
      Provider<GoBankingRatesConfigVars> goBankingRatesConfigVarsProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.goBankingRatesConfigVarsProvider = goBankingRatesConfigVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public IsInGoBankingRatesPrimaryGroupUseCase get() {
    // Both providers are read on every call, so each use case receives whatever instances the
    // providers return at that time.
    return new IsInGoBankingRatesPrimaryGroupUseCase(goBankingRatesConfigVarsProvider.get(), loggerManagerProvider.get());
  }
}
