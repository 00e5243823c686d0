/*
 * Supplies a ProductStatusProvider to Dagger by collecting six dependencies and passing them to
 * DirectDepositStatusModule.INSTANCE. The constructor and create only store providers, and
 * resolution waits until get, which fetches each dependency and calls the static provide method.
 * That static method can also be called directly with ready-made objects, and both routes reject a
 * null result.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.sources.ProductStatusProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory implements Factory<ProductStatusProvider> {
  /**
   * Providers are kept unresolved, so building the factory creates none of the six dependencies;
   * each is fetched only when get runs.
   */
  private final Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<DDUpgradeConfigVars> ddUpgradeConfigProvider;

  private final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;

  private final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  private final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

  @Override
  public ProductStatusProvider get() {
    // Every call to get asks all six providers again, in declaration order, and calls the module
    // anew; this class keeps no instance of its own, so any reuse depends on the providers and the
    // module.
    return provideDirectDepositStatusProvider(ralvorioAccountDataSourceProvider.get(), homeRepositoryProvider.get(), ddUpgradeConfigProvider.get(), multiProductConfigVarsProvider.get(), directDepositApiRepositoryProvider.get(), isActiveRalvoRioPayrollUseCaseProvider.get());
  }

  public DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory(
      Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on each call and does no
   * checks on the providers passed in.
   */
  public static DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory create(
      Provider<RalvorioAccountApiDataSource> ralvorioAccountDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigProvider,
      Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
    return new DirectDepositStatusModule_ProvideDirectDepositStatusProviderFactory(ralvorioAccountDataSourceProvider, homeRepositoryProvider, ddUpgradeConfigProvider, multiProductConfigVarsProvider, directDepositApiRepositoryProvider, isActiveRalvoRioPayrollUseCaseProvider);
  }

  /**
   * Callers that already hold the six objects can use this directly and skip the providers; the
   * arguments are forwarded to the module in the same order.
   */
  public static ProductStatusProvider provideDirectDepositStatusProvider(
      RalvorioAccountApiDataSource ralvorioAccountDataSource, HomeRepository homeRepository,
      DDUpgradeConfigVars ddUpgradeConfig, MultiProductConfigVars multiProductConfigVars,
      DirectDepositApiRepository directDepositApiRepository,
      IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase) {
    ProductStatusProvider provider = DirectDepositStatusModule.INSTANCE.provideDirectDepositStatusProvider(ralvorioAccountDataSource, homeRepository, ddUpgradeConfig, multiProductConfigVars, directDepositApiRepository, isActiveRalvoRioPayrollUseCase);
    // A null from the module makes this throw NullPointerException instead of letting null reach
    // an injection site.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
