/*
 * Dagger factory for ActivityListUseCase with five dependencies: the account activity repository,
 * account data source, home repository, upgrade-eligibility use case and product repository. Each
 * has its own Provider, stored by the constructor and read anew on every get(). The static
 * provideActivityListUseCase hands all five to the module in that fixed order and rejects a null
 * result.
 */
package com.ralvorio.accountactivity.di;

import com.ralvorio.accountactivity.data.ActivityListUseCase;
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountActivityModule_ProvideActivityListUseCaseFactory implements Factory {
  private final AccountActivityModule module;

  private final Provider accountActivityRepositoryProvider;

  private final Provider ralvorioAccountDataSourceProvider;

  private final Provider homeRepositoryProvider;

  private final Provider isLsUpgradeEligibleUseCaseProvider;

  private final Provider productRepositoryProvider;

  /**
   * Parameter order matters: create and other callers must pass the five providers in this exact
   * sequence. Because all are raw Provider, a swap compiles but fails at a cast in get().
   */
  public AccountActivityModule_ProvideActivityListUseCaseFactory(AccountActivityModule module,
      Provider accountActivityRepositoryProvider,
      Provider ralvorioAccountDataSourceProvider,
      Provider homeRepositoryProvider,
      Provider isLsUpgradeEligibleUseCaseProvider,
      Provider productRepositoryProvider) {
    this.module = module;
    this.accountActivityRepositoryProvider = accountActivityRepositoryProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.isLsUpgradeEligibleUseCaseProvider = isLsUpgradeEligibleUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ActivityListUseCase get() {
    // These five get() calls run left to right, so a failing provider or cast stops before later
    // providers are touched and before the module runs.
    return provideActivityListUseCase(module, (AccountActivityRepository) accountActivityRepositoryProvider.get(), (RalvorioAccountDataSource) ralvorioAccountDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (IsLsUpgradeEligibleUseCase) isLsUpgradeEligibleUseCaseProvider.get(), (ProductRepository) productRepositoryProvider.get());
  }

  public static AccountActivityModule_ProvideActivityListUseCaseFactory create(
      AccountActivityModule module, Provider accountActivityRepositoryProvider,
      Provider ralvorioAccountDataSourceProvider,
      Provider homeRepositoryProvider,
      Provider isLsUpgradeEligibleUseCaseProvider,
      Provider productRepositoryProvider) {
    return new AccountActivityModule_ProvideActivityListUseCaseFactory(module, accountActivityRepositoryProvider, ralvorioAccountDataSourceProvider, homeRepositoryProvider, isLsUpgradeEligibleUseCaseProvider, productRepositoryProvider);
  }

  public static ActivityListUseCase provideActivityListUseCase(AccountActivityModule instance,
      AccountActivityRepository accountActivityRepository, RalvorioAccountDataSource ralvorioAccountDataSource,
      HomeRepository homeRepository, IsLsUpgradeEligibleUseCase isLsUpgradeEligibleUseCase,
      ProductRepository productRepository) {
    ActivityListUseCase useCase = instance.provideActivityListUseCase(accountActivityRepository, ralvorioAccountDataSource, homeRepository, isLsUpgradeEligibleUseCase, productRepository);
    // A null use case from the module ends here with NullPointerException instead of reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
