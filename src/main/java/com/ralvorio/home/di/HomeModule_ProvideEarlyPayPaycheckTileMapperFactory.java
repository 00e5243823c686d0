/*
 * Supplies EarlyPayPaycheckTileMapper from six collaborators: a manual direct-deposit setup check,
 * the hero card mapper, a pay-cycle calendar-days use case, the tile mapper helper, the tile
 * tracker and a neobank DD-upgrade experiment check. get() resolves each stored Provider, casts it
 * and passes the values to the static method, which delegates to HomeModule.INSTANCE and rejects
 * null. The resulting mapper is one of the two inputs of
 * HomeModule_ProvideEarlyPayPaycheckTileProviderFactory's provide method.
 */
package com.ralvorio.home.di;

import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayHeroCardMapper;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileMapper;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileMapperHelper;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileTracker;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetPayCycleCalendarDaysForScenarioUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideEarlyPayPaycheckTileMapperFactory implements Factory {
  private final Provider checkManualDDSetupConfirmedUseCaseProvider;

  /**
   * This is the same EarlyPayHeroCardMapper type that the hero card factory consumes, so the hero
   * card and the paycheck tile both depend on it.
   */
  private final Provider earlyPayHeroCardMapperProvider;

  private final Provider getPayCycleCalendarDaysForScenarioUseCaseProvider;

  private final Provider earlyPayPaycheckTileMapperHelperProvider;

  private final Provider trackerProvider;

  private final Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

  /**
   * Argument order must match create() and the cast order in get(). Because every parameter is a
   * raw Provider, a misplaced argument compiles and fails only at the first get().
   */
  public HomeModule_ProvideEarlyPayPaycheckTileMapperFactory(
      Provider checkManualDDSetupConfirmedUseCaseProvider,
      Provider earlyPayHeroCardMapperProvider,
      Provider getPayCycleCalendarDaysForScenarioUseCaseProvider,
      Provider earlyPayPaycheckTileMapperHelperProvider,
      Provider trackerProvider,
      Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    this.checkManualDDSetupConfirmedUseCaseProvider = checkManualDDSetupConfirmedUseCaseProvider;
    this.earlyPayHeroCardMapperProvider = earlyPayHeroCardMapperProvider;
    this.getPayCycleCalendarDaysForScenarioUseCaseProvider = getPayCycleCalendarDaysForScenarioUseCaseProvider;
    this.earlyPayPaycheckTileMapperHelperProvider = earlyPayPaycheckTileMapperHelperProvider;
    this.trackerProvider = trackerProvider;
    this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
  }

  /**
   * Makes a new factory per call; it keeps no shared instance, unlike the parameterless factories
   * in this package.
   */
  public static HomeModule_ProvideEarlyPayPaycheckTileMapperFactory create(
      Provider checkManualDDSetupConfirmedUseCaseProvider,
      Provider earlyPayHeroCardMapperProvider,
      Provider getPayCycleCalendarDaysForScenarioUseCaseProvider,
      Provider earlyPayPaycheckTileMapperHelperProvider,
      Provider trackerProvider,
      Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    return new HomeModule_ProvideEarlyPayPaycheckTileMapperFactory(checkManualDDSetupConfirmedUseCaseProvider, earlyPayHeroCardMapperProvider, getPayCycleCalendarDaysForScenarioUseCaseProvider, earlyPayPaycheckTileMapperHelperProvider, trackerProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider);
  }

  public static EarlyPayPaycheckTileMapper provideEarlyPayPaycheckTileMapper(
      CheckManualDDSetupConfirmedUseCase checkManualDDSetupConfirmedUseCase,
      EarlyPayHeroCardMapper earlyPayHeroCardMapper,
      GetPayCycleCalendarDaysForScenarioUseCase getPayCycleCalendarDaysForScenarioUseCase,
      EarlyPayPaycheckTileMapperHelper earlyPayPaycheckTileMapperHelper,
      EarlyPayPaycheckTileTracker tracker,
      IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase) {
    EarlyPayPaycheckTileMapper tileMapper = HomeModule.INSTANCE.provideEarlyPayPaycheckTileMapper(checkManualDDSetupConfirmedUseCase, earlyPayHeroCardMapper, getPayCycleCalendarDaysForScenarioUseCase, earlyPayPaycheckTileMapperHelper, tracker, isNeobankDDUpgradeExperimentEnabledUseCase);
    // Throws NullPointerException if the module returned null, so consumers of the mapper can rely
    // on a non-null value.
    Preconditions.checkNotNullFromProvides(tileMapper);
    return tileMapper;
  }

  @Override
  public EarlyPayPaycheckTileMapper get() {
    // Resolves all six providers on each call in parameter order and builds the mapper through the
    // module each time. Two calls therefore make two module calls, unless something outside this
    // class reuses the result.
    return provideEarlyPayPaycheckTileMapper((CheckManualDDSetupConfirmedUseCase) checkManualDDSetupConfirmedUseCaseProvider.get(), (EarlyPayHeroCardMapper) earlyPayHeroCardMapperProvider.get(), (GetPayCycleCalendarDaysForScenarioUseCase) getPayCycleCalendarDaysForScenarioUseCaseProvider.get(), (EarlyPayPaycheckTileMapperHelper) earlyPayPaycheckTileMapperHelperProvider.get(), (EarlyPayPaycheckTileTracker) trackerProvider.get(), (IsNeobankDDUpgradeExperimentEnabledUseCase) isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get());
  }
}
