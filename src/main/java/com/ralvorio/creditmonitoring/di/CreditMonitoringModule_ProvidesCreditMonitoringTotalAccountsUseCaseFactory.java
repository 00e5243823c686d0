/*
 * Supplies the total-accounts use case to the dependency graph by taking one data source from its
 * provider and handing it to the module's provides method. get() resolves the provider at call
 * time, so each call consults the provider again and calls the module again; this class caches
 * nothing. A null result from the module is rejected with a NullPointerException rather than
 * passed on.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringTotalAccountsUseCaseFactory
    implements Factory<CreditMonitoringTotalAccountsUseCase> {
  /**
   * Resolved inside get(), not in the constructor, so the provider is only consulted when the use
   * case is asked for.
   */
  private final Provider<CreditMonitoringTotalAccountDataSource>
      creditMonitoringTotalAccountsDataSourceProvider;

  public CreditMonitoringModule_ProvidesCreditMonitoringTotalAccountsUseCaseFactory(
      Provider<CreditMonitoringTotalAccountDataSource> creditMonitoringTotalAccountsDataSourceProvider) {
    this.creditMonitoringTotalAccountsDataSourceProvider =
        creditMonitoringTotalAccountsDataSourceProvider;
  }

  @Override
  public CreditMonitoringTotalAccountsUseCase get() {
    return providesCreditMonitoringTotalAccountsUseCase(
        creditMonitoringTotalAccountsDataSourceProvider.get());
  }

  public static CreditMonitoringModule_ProvidesCreditMonitoringTotalAccountsUseCaseFactory create(
      Provider<CreditMonitoringTotalAccountDataSource> creditMonitoringTotalAccountsDataSourceProvider) {
    return new CreditMonitoringModule_ProvidesCreditMonitoringTotalAccountsUseCaseFactory(
        creditMonitoringTotalAccountsDataSourceProvider);
  }

  public static CreditMonitoringTotalAccountsUseCase
      providesCreditMonitoringTotalAccountsUseCase(
          CreditMonitoringTotalAccountDataSource creditMonitoringTotalAccountsDataSource) {
    CreditMonitoringTotalAccountsUseCase useCase =
        CreditMonitoringModule.INSTANCE.providesCreditMonitoringTotalAccountsUseCase(
            creditMonitoringTotalAccountsDataSource);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
