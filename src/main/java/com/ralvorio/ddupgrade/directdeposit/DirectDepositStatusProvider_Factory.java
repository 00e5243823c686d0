/*
 * Dagger factory that builds a DirectDepositStatusProvider from six dependencies, each held as a
 * provider. get() reads every provider once per call and passes the results to the constructor in
 * field order, so each call yields a new instance and nothing is cached.
 */
package com.ralvorio.ddupgrade.directdeposit;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;

/**
 * Implements the raw Factory type, so get() is typed as Object even though it always returns a
 * DirectDepositStatusProvider.
 */
public final class DirectDepositStatusProvider_Factory implements dagger.internal.Factory {
  public final dagger.internal.Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final dagger.internal.Provider<HomeRepository> homeRepositoryProvider;

  public final dagger.internal.Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public final dagger.internal.Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public final dagger.internal.Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final dagger.internal.Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  /**
   * Takes providers rather than values, so each dependency is resolved only when get() runs, not
   * when the factory is built.
   */
  public DirectDepositStatusProvider_Factory(
      dagger.internal.Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      dagger.internal.Provider<HomeRepository> homeRepositoryProvider,
      dagger.internal.Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      dagger.internal.Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      dagger.internal.Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      dagger.internal.Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match the DirectDepositStatusProvider constructor; the providers are
    // read left to right, from the account data source first to the payroll use case last.
    return new DirectDepositStatusProvider(
        ralvorioAccountApiDataSourceProvider.get(),
        homeRepositoryProvider.get(),
        ddUpgradeConfigVarsProvider.get(),
        multiProductConfigVarsProvider.get(),
        directDepositApiRepositoryProvider.get(),
        isActiveRalvoRioPayrollUseCaseProvider.get());
  }
}
