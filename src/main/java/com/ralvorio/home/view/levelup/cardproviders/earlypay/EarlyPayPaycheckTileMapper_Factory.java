/*
 * Builds an EarlyPayPaycheckTileMapper from six dependencies: a manual DD setup confirmation use
 * case, the hero card mapper, a pay cycle calendar-days use case, the paycheck tile mapper helper,
 * the paycheck tile tracker and a neobank DD upgrade experiment check. Three of these types have
 * factories in this package: the hero card mapper and tracker factories build a new object on each
 * get(), while the helper factory returns the helper's single INSTANCE.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetPayCycleCalendarDaysForScenarioUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayPaycheckTileMapper_Factory implements Factory<EarlyPayPaycheckTileMapper> {
  public final Provider<CheckManualDDSetupConfirmedUseCase> checkManualDDSetupConfirmedUseCaseProvider;

  /**
   * This is the same mapper type that EarlyPayHeroCardProvider takes.
   */
  public final Provider<EarlyPayHeroCardMapper> earlyPayHeroCardMapperProvider;

  public final Provider<GetPayCycleCalendarDaysForScenarioUseCase> getPayCycleCalendarDaysForScenarioUseCaseProvider;

  /**
   * The factory for this helper type returns the shared EarlyPayPaycheckTileMapperHelper.INSTANCE
   * rather than a new object.
   */
  public final Provider<EarlyPayPaycheckTileMapperHelper> earlyPayPaycheckTileMapperHelperProvider;

  public final Provider<EarlyPayPaycheckTileTracker> earlyPayPaycheckTileTrackerProvider;

  public final Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

  public EarlyPayPaycheckTileMapper_Factory(
      Provider<CheckManualDDSetupConfirmedUseCase> checkManualDDSetupConfirmedUseCaseProvider,
      Provider<EarlyPayHeroCardMapper> earlyPayHeroCardMapperProvider,
      Provider<GetPayCycleCalendarDaysForScenarioUseCase> getPayCycleCalendarDaysForScenarioUseCaseProvider,
      Provider<EarlyPayPaycheckTileMapperHelper> earlyPayPaycheckTileMapperHelperProvider,
      Provider<EarlyPayPaycheckTileTracker> earlyPayPaycheckTileTrackerProvider,
      Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    this.checkManualDDSetupConfirmedUseCaseProvider = checkManualDDSetupConfirmedUseCaseProvider;
    this.earlyPayHeroCardMapperProvider = earlyPayHeroCardMapperProvider;
    this.getPayCycleCalendarDaysForScenarioUseCaseProvider = getPayCycleCalendarDaysForScenarioUseCaseProvider;
    this.earlyPayPaycheckTileMapperHelperProvider = earlyPayPaycheckTileMapperHelperProvider;
    this.earlyPayPaycheckTileTrackerProvider = earlyPayPaycheckTileTrackerProvider;
    this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
  }

  @Override
  public EarlyPayPaycheckTileMapper get() {
    // Resolves all six providers in argument order and returns a new mapper. An exception from one
    // provider stops the remaining providers from being called.
    return new EarlyPayPaycheckTileMapper(checkManualDDSetupConfirmedUseCaseProvider.get(), earlyPayHeroCardMapperProvider.get(), getPayCycleCalendarDaysForScenarioUseCaseProvider.get(), earlyPayPaycheckTileMapperHelperProvider.get(), earlyPayPaycheckTileTrackerProvider.get(), isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get());
  }
}
