/*
 * Stores eight providers, one for each injected dependency of MaxInfoViewModel.
 * MaxInfoViewModel_Factory_Impl reads these public final fields directly and calls get() on each
 * when it builds a view model. The constructor sets every field once, and nothing here changes
 * them afterwards.
 */
package com.ralvorio.maxes.models;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MaxInfoViewModel_Factory {
  /**
   * Supplies a HomeRepository, which the Impl passes as the view model's first constructor
   * argument.
   */
  public final Provider<HomeRepository> dataSourceProvider;

  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  /**
   * The dispatcher goes to the view model as its sixth constructor argument, after the three
   * values the caller supplies.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProductRepository> productRepoProvider;

  public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  public final Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public final Provider<IsActiveRalvoRioPayrollUseCase> isRalvoRioPayrollUseCaseProvider;

  /**
   * Each parameter is stored unchanged in the field of the same name, and none is checked for null
   * here.
   */
  public MaxInfoViewModel_Factory(Provider<HomeRepository> dataSourceProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepoProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isRalvoRioPayrollUseCaseProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.productRepoProvider = productRepoProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.isRalvoRioPayrollUseCaseProvider = isRalvoRioPayrollUseCaseProvider;
  }
}
