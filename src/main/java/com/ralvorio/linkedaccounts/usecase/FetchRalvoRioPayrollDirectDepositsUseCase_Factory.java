/*
 * Builds FetchRalvoRioPayrollDirectDepositsUseCase from a payroll repository provider and a
 * monitor provider. get() reads both each time it runs and passes them to a new use case.
 */
package com.ralvorio.linkedaccounts.usecase;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchRalvoRioPayrollDirectDepositsUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider monitorProvider;

  public FetchRalvoRioPayrollDirectDepositsUseCase_Factory(
      Provider repositoryProvider, Provider monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    RalvoRioPayrollRepository repository = (RalvoRioPayrollRepository) repositoryProvider.get();
    LinkedAccountsMonitor monitor = (LinkedAccountsMonitor) monitorProvider.get();
    return new FetchRalvoRioPayrollDirectDepositsUseCase(repository, monitor);
  }
}
