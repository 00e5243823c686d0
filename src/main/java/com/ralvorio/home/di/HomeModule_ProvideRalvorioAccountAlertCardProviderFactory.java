/*
 * Builds the account alert LevelUpCardProvider from eight dependencies: the domain account data
 * source, the home repository, the logger manager, the product repository, the multi-product
 * config vars, the active-payroll use case, the card upgrade config vars and the neobank DD
 * upgrade experiment use case. The constructor and create() store them as untyped Providers in
 * that order. get() resolves each, casts it and passes all eight to the static provide method,
 * which delegates to HomeModule.INSTANCE. Preconditions turns a null module result into an
 * exception.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideRalvorioAccountAlertCardProviderFactory implements Factory {
  /**
   * This must yield the domain-package RalvorioAccountDataSource, not RalvorioAccountApiDataSource
   * from the data package used by other factories. get() casts to the domain type.
   */
  private final Provider ralvorioAccountDataSourceProvider;

  private final Provider homeRepositoryProvider;

  /**
   * Must yield the platform LoggerManager, which is the type get() casts to.
   */
  private final Provider loggerManagerProvider;

  private final Provider productRepositoryProvider;

  private final Provider multiProductConfigVarsProvider;

  private final Provider isActiveRalvoRioPayrollUseCaseProvider;

  private final Provider cardUpgradeConfigVarsProvider;

  /**
   * Resolved last in get(), so a wrong type here surfaces only after the seven earlier Providers
   * have each been called.
   */
  private final Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

  /**
   * Eight untyped parameters in a fixed order that get() relies on. A swap, such as loggerManager
   * and productRepository trading places, compiles and then fails as a ClassCastException on the
   * first get().
   */
  public HomeModule_ProvideRalvorioAccountAlertCardProviderFactory(
      Provider ralvorioAccountDataSourceProvider, Provider homeRepositoryProvider,
      Provider loggerManagerProvider, Provider productRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider cardUpgradeConfigVarsProvider,
      Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Every call asks all eight Providers again in parameter order and then calls the module once;
    // an exception from any Provider or cast aborts the call before the module runs.
    return provideRalvorioAccountAlertCardProvider((RalvorioAccountDataSource) ralvorioAccountDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (LoggerManager) loggerManagerProvider.get(), (ProductRepository) productRepositoryProvider.get(), (MultiProductConfigVars) multiProductConfigVarsProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (CardUpgradeConfigVars) cardUpgradeConfigVarsProvider.get(), (IsNeobankDDUpgradeExperimentEnabledUseCase) isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; a factory holds no state beyond its eight Providers.
   */
  public static HomeModule_ProvideRalvorioAccountAlertCardProviderFactory create(
      Provider ralvorioAccountDataSourceProvider, Provider homeRepositoryProvider,
      Provider loggerManagerProvider, Provider productRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider cardUpgradeConfigVarsProvider,
      Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    return new HomeModule_ProvideRalvorioAccountAlertCardProviderFactory(ralvorioAccountDataSourceProvider, homeRepositoryProvider, loggerManagerProvider, productRepositoryProvider, multiProductConfigVarsProvider, isActiveRalvoRioPayrollUseCaseProvider, cardUpgradeConfigVarsProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider);
  }

  /**
   * Callable directly with resolved dependencies; it checks none of its arguments, only the
   * module's result.
   */
  public static LevelUpCardProvider<?> provideRalvorioAccountAlertCardProvider(
      RalvorioAccountDataSource ralvorioAccountDataSource, HomeRepository homeRepository,
      LoggerManager loggerManager, ProductRepository productRepository,
      MultiProductConfigVars multiProductConfigVars,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase,
      CardUpgradeConfigVars cardUpgradeConfigVars,
      IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideRalvorioAccountAlertCardProvider(ralvorioAccountDataSource, homeRepository, loggerManager, productRepository, multiProductConfigVars, isActiveRalvoRioPayrollUseCase, cardUpgradeConfigVars, isNeobankDDUpgradeExperimentEnabledUseCase);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
