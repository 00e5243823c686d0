/*
 * Assembles the early-pay CrossSellProvider, which has the most inputs of these factories at nine:
 * early-pay config vars, a clock, early-pay shared prefs, the home and product repositories, the
 * account API data source, EarlyPayAnalytics, the active-payroll use case and the DD upgrade
 * config vars. The constructor and create() only keep the providers. get() resolves all nine and
 * passes them through the static providesEarlyPayCrossSellProvider to the module, and a null
 * result from the module becomes an exception there.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.crosssell.EarlyPayCrossSellConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.cross.sell.analytics.EarlyPayAnalytics;
import com.ralvorio.data.cross.sell.provider.CrossSellProvider;
import com.ralvorio.data.cross.sell.provider.EarlyPayCrossSellSharedPrefs;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvidesEarlyPayCrossSellProviderFactory
    implements Factory<CrossSellProvider> {
  private final CrossSellDataModule module;

  /**
   * The early-pay config vars are kept apart from ddUpgradeConfigVarsProvider, which feeds a
   * second config group into the same module method.
   */
  private final Provider<EarlyPayCrossSellConfigVars> configVarsProvider;

  private final Provider<ClockProvider> clockProvider;

  private final Provider<EarlyPayCrossSellSharedPrefs> earlyPayCrossSellSharedPrefsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  private final Provider<EarlyPayAnalytics> earlyPayAnalyticsProvider;

  /**
   * The field name differs from its type: it holds a Provider of IsActiveRalvoRioPayrollUseCase.
   */
  private final Provider<IsActiveRalvoRioPayrollUseCase> isRalvoRioPayrollUseCaseProvider;

  private final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  /**
   * Stores providers only. No dependency is resolved until get(), so building this factory never
   * reaches the data source or the repositories.
   */
  public CrossSellDataModule_ProvidesEarlyPayCrossSellProviderFactory(
      CrossSellDataModule module, Provider<EarlyPayCrossSellConfigVars> configVarsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<EarlyPayCrossSellSharedPrefs> earlyPayCrossSellSharedPrefsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<EarlyPayAnalytics> earlyPayAnalyticsProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isRalvoRioPayrollUseCaseProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider) {
    this.module = module;
    this.configVarsProvider = configVarsProvider;
    this.clockProvider = clockProvider;
    this.earlyPayCrossSellSharedPrefsProvider = earlyPayCrossSellSharedPrefsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.earlyPayAnalyticsProvider = earlyPayAnalyticsProvider;
    this.isRalvoRioPayrollUseCaseProvider = isRalvoRioPayrollUseCaseProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
  }

  @Override
  public CrossSellProvider get() {
    // All nine providers are resolved left to right on every call, starting with the early-pay
    // config vars and ending with the DD upgrade config vars. If one provider throws, the later
    // ones are never asked.
    return providesEarlyPayCrossSellProvider(module, configVarsProvider.get(), clockProvider.get(), earlyPayCrossSellSharedPrefsProvider.get(), homeRepositoryProvider.get(), productRepositoryProvider.get(), ralvorioAccountApiDataSourceProvider.get(), earlyPayAnalyticsProvider.get(), isRalvoRioPayrollUseCaseProvider.get(), ddUpgradeConfigVarsProvider.get());
  }

  public static CrossSellDataModule_ProvidesEarlyPayCrossSellProviderFactory create(
      CrossSellDataModule module, Provider<EarlyPayCrossSellConfigVars> configVarsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<EarlyPayCrossSellSharedPrefs> earlyPayCrossSellSharedPrefsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<EarlyPayAnalytics> earlyPayAnalyticsProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isRalvoRioPayrollUseCaseProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider) {
    return new CrossSellDataModule_ProvidesEarlyPayCrossSellProviderFactory(module, configVarsProvider, clockProvider, earlyPayCrossSellSharedPrefsProvider, homeRepositoryProvider, productRepositoryProvider, ralvorioAccountApiDataSourceProvider, earlyPayAnalyticsProvider, isRalvoRioPayrollUseCaseProvider, ddUpgradeConfigVarsProvider);
  }

  /**
   * Callers with ready instances can use this method directly. isRalvoRioPayrollUseCase goes to
   * the module in the eighth argument slot, just before ddUpgradeConfigVars.
   */
  public static CrossSellProvider providesEarlyPayCrossSellProvider(
      CrossSellDataModule instance, EarlyPayCrossSellConfigVars configVars,
      ClockProvider clockProvider,
      EarlyPayCrossSellSharedPrefs earlyPayCrossSellSharedPrefs,
      HomeRepository homeRepository, ProductRepository productRepository,
      RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
      EarlyPayAnalytics earlyPayAnalytics,
      IsActiveRalvoRioPayrollUseCase isRalvoRioPayrollUseCase,
      DDUpgradeConfigVars ddUpgradeConfigVars) {
    CrossSellProvider provider = instance.providesEarlyPayCrossSellProvider(configVars, clockProvider, earlyPayCrossSellSharedPrefs, homeRepository, productRepository, ralvorioAccountApiDataSource, earlyPayAnalytics, isRalvoRioPayrollUseCase, ddUpgradeConfigVars);
    // Turns a null provider from the module into an exception here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
