/*
 * Builds the pay-period-max home card provider on demand for the dependency graph. The constructor
 * stores five providers, and each get() call resolves all five at that moment. It hands the
 * instances, in constructor order, to the static providePayPeriodMaxCardProvider. That method
 * delegates to HomeModule's single INSTANCE and rejects a null result. No state is kept beyond the
 * stored providers, so get() may be called any number of times.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.payperiodmax.SelectPayPeriodMaxCardUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidePayPeriodMaxCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() runs. Building
   * the factory therefore never touches the repositories.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<SelectPayPeriodMaxCardUseCase> selectPayPeriodMaxCardUseCaseProvider;

  private final Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

  public HomeModule_ProvidePayPeriodMaxCardProviderFactory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<SelectPayPeriodMaxCardUseCase> selectPayPeriodMaxCardUseCaseProvider,
      Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.selectPayPeriodMaxCardUseCaseProvider = selectPayPeriodMaxCardUseCaseProvider;
    this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // The argument order here must match the parameter order of the static method. The five types
    // are all distinct, so a swap would fail to compile rather than silently misroute.
    return providePayPeriodMaxCardProvider(homeRepositoryProvider.get(), productRepositoryProvider.get(), multiProductConfigVarsProvider.get(), selectPayPeriodMaxCardUseCaseProvider.get(), isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor: it returns a new factory over the same five providers
   * without resolving any of them.
   */
  public static HomeModule_ProvidePayPeriodMaxCardProviderFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<SelectPayPeriodMaxCardUseCase> selectPayPeriodMaxCardUseCaseProvider,
      Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    return new HomeModule_ProvidePayPeriodMaxCardProviderFactory(homeRepositoryProvider, productRepositoryProvider, multiProductConfigVarsProvider, selectPayPeriodMaxCardUseCaseProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider);
  }

  /**
   * Callers that already hold the five instances can use this directly. get() also goes through
   * here, so both paths share the null check.
   */
  public static LevelUpCardProvider<?> providePayPeriodMaxCardProvider(HomeRepository homeRepository,
      ProductRepository productRepository, MultiProductConfigVars multiProductConfigVars,
      SelectPayPeriodMaxCardUseCase selectPayPeriodMaxCardUseCase,
      IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.providePayPeriodMaxCardProvider(homeRepository, productRepository, multiProductConfigVars, selectPayPeriodMaxCardUseCase, isNeobankDDUpgradeExperimentEnabledUseCase);
    // Throws NullPointerException if HomeModule returned null, because the declared result is not
    // nullable. The failure then shows up at resolution time rather than later, when a card is
    // drawn.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
