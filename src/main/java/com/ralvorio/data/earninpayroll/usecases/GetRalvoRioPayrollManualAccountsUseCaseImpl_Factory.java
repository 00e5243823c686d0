/*
 * Dagger factory for GetRalvoRioPayrollManualAccountsUseCaseImpl: each get() builds a new instance
 * around the RalvoRioPayrollRepository fetched from the stored provider at call time, casting the
 * raw result to that interface.
 */
package com.ralvorio.data.earninpayroll.usecases;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRalvoRioPayrollManualAccountsUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public GetRalvoRioPayrollManualAccountsUseCaseImpl_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetRalvoRioPayrollManualAccountsUseCaseImpl((RalvoRioPayrollRepository) repositoryProvider.get());
  }
}
