/*
 * Builds the GetEarlyPayPaycheckTileDataUseCase, a use case rather than the card providers the
 * neighbouring factories yield. It draws on six dependencies: the product repository, the direct
 * deposit API repository, the home repository, the account API data source, the DD upgrade config
 * vars and the active-payroll use case. The constructor stores them as untyped Providers. get()
 * reads each in that order, casts it and passes all six to the static provide method, which
 * delegates to HomeModule.INSTANCE and throws if the module returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetEarlyPayPaycheckTileDataUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideGetEarlyPayPaycheckTileDataUseCaseFactory implements Factory {
  private final Provider productRepositoryProvider;

  /**
   * Holds the DirectDepositApiRepository Provider; the field name leaves out Api, but get() casts
   * to DirectDepositApiRepository.
   */
  private final Provider directDepositRepositoryProvider;

  private final Provider homeRepositoryProvider;

  private final Provider ralvorioAccountApiDataSourceProvider;

  private final Provider ddUpgradeConfigProvider;

  private final Provider isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Parameter order must match the field order get() relies on: product, direct deposit, home,
   * account API data source, DD upgrade config, payroll use case. A swap surfaces only as a
   * ClassCastException on the first get().
   */
  public HomeModule_ProvideGetEarlyPayPaycheckTileDataUseCaseFactory(
      Provider productRepositoryProvider,
      Provider directDepositRepositoryProvider, Provider homeRepositoryProvider,
      Provider ralvorioAccountApiDataSourceProvider, Provider ddUpgradeConfigProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  @Override
  public GetEarlyPayPaycheckTileDataUseCase get() {
    // Every call re-reads all six Providers before the module is invoked, so a Provider that
    // throws stops the build, and nothing is cached between calls.
    return provideGetEarlyPayPaycheckTileDataUseCase((ProductRepository) productRepositoryProvider.get(), (DirectDepositApiRepository) directDepositRepositoryProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get());
  }

  public static HomeModule_ProvideGetEarlyPayPaycheckTileDataUseCaseFactory create(
      Provider productRepositoryProvider,
      Provider directDepositRepositoryProvider, Provider homeRepositoryProvider,
      Provider ralvorioAccountApiDataSourceProvider, Provider ddUpgradeConfigProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider) {
    return new HomeModule_ProvideGetEarlyPayPaycheckTileDataUseCaseFactory(productRepositoryProvider, directDepositRepositoryProvider, homeRepositoryProvider, ralvorioAccountApiDataSourceProvider, ddUpgradeConfigProvider, isActiveRalvoRioPayrollUseCaseProvider);
  }

  /**
   * Can be called directly with dependencies already resolved, bypassing the Providers; the null
   * check on the module's result still applies.
   */
  public static GetEarlyPayPaycheckTileDataUseCase provideGetEarlyPayPaycheckTileDataUseCase(
      ProductRepository productRepository, DirectDepositApiRepository directDepositApiRepository,
      HomeRepository homeRepository, RalvorioAccountApiDataSource ralvorioAccountApiDataSource,
      DDUpgradeConfigVars dDUpgradeConfigVars,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase) {
    GetEarlyPayPaycheckTileDataUseCase useCase = HomeModule.INSTANCE.provideGetEarlyPayPaycheckTileDataUseCase(productRepository, directDepositApiRepository, homeRepository, ralvorioAccountApiDataSource, dDUpgradeConfigVars, isActiveRalvoRioPayrollUseCase);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
