/*
 * Builds FetchRalvoRioPayrollInfoUseCase from the same pair of inputs as the direct deposits
 * factory, a payroll repository and a monitor, each read from its provider on every get() call.
 */
package com.ralvorio.linkedaccounts.usecase;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchRalvoRioPayrollInfoUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider monitorProvider;

  public FetchRalvoRioPayrollInfoUseCase_Factory(Provider repositoryProvider,
      Provider monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    RalvoRioPayrollRepository repository = (RalvoRioPayrollRepository) repositoryProvider.get();
    LinkedAccountsMonitor monitor = (LinkedAccountsMonitor) monitorProvider.get();
    return new FetchRalvoRioPayrollInfoUseCase(repository, monitor);
  }
}
