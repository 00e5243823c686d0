/*
 * Supplies the upcoming-repayment LevelUpCardProvider from six inputs: the level-up data model,
 * home and product repositories, an active-payroll use case and two config objects. get() reads
 * every provider and passes the values to the static provide method, which calls HomeModule and
 * rejects null. The factory holds only providers, so it can be created early and asked for a card
 * provider later.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.LevelUpDataModel;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Typed as LevelUpCardProvider with a wildcard, so the specific card type stays hidden from
 * whoever injects it.
 */
public final class HomeModule_ProvideUpcomingRepaymentCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs. Building the
   * factory does no work on the six dependencies.
   */
  private final Provider<LevelUpDataModel> levelUpDataModelProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<ManualRestoreConfig> manualRestoreConfigProvider;

  public HomeModule_ProvideUpcomingRepaymentCardProviderFactory(
      Provider<LevelUpDataModel> levelUpDataModelProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ManualRestoreConfig> manualRestoreConfigProvider) {
    this.levelUpDataModelProvider = levelUpDataModelProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.manualRestoreConfigProvider = manualRestoreConfigProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // All six providers are read on each call, left to right. If any of them throws, HomeModule is
    // never reached and no card provider is returned.
    return provideUpcomingRepaymentCardProvider(levelUpDataModelProvider.get(), homeRepositoryProvider.get(), productRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get(), multiProductConfigVarsProvider.get(), manualRestoreConfigProvider.get());
  }

  public static HomeModule_ProvideUpcomingRepaymentCardProviderFactory create(
      Provider<LevelUpDataModel> levelUpDataModelProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<ManualRestoreConfig> manualRestoreConfigProvider) {
    return new HomeModule_ProvideUpcomingRepaymentCardProviderFactory(levelUpDataModelProvider, homeRepositoryProvider, productRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider, multiProductConfigVarsProvider, manualRestoreConfigProvider);
  }

  /**
   * Accepts the six values directly, in the same order get() supplies them. Only the result is
   * checked here, not the inputs.
   */
  public static LevelUpCardProvider<?> provideUpcomingRepaymentCardProvider(
      LevelUpDataModel levelUpDataModel, HomeRepository homeRepository,
      ProductRepository productRepository,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase,
      MultiProductConfigVars multiProductConfigVars, ManualRestoreConfig manualRestoreConfig) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideUpcomingRepaymentCardProvider(levelUpDataModel, homeRepository, productRepository, isActiveRalvoRioPayrollUseCase, multiProductConfigVars, manualRestoreConfig);
    // A null card provider from HomeModule ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
