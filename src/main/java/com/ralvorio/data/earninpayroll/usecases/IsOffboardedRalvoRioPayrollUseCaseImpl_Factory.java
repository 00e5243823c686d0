/*
 * Dagger factory that builds a new IsOffboardedRalvoRioPayrollUseCaseImpl per get() from the
 * IsRalvoRioPayrollEidlPresentUseCase and payroll repository providers.
 */
package com.ralvorio.data.earninpayroll.usecases;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsOffboardedRalvoRioPayrollUseCaseImpl_Factory implements Factory {
  public final Provider eidlPresentUseCaseProvider;

  public final Provider repositoryProvider;

  public IsOffboardedRalvoRioPayrollUseCaseImpl_Factory(
      Provider eidlPresentUseCaseProvider,
      Provider repositoryProvider) {
    this.eidlPresentUseCaseProvider = eidlPresentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached between calls: each request yields a new use case and fresh lookups from
    // both providers. Any sharing depends on how those providers were built.
    return new IsOffboardedRalvoRioPayrollUseCaseImpl((IsRalvoRioPayrollEidlPresentUseCase) eidlPresentUseCaseProvider.get(), (RalvoRioPayrollRepository) repositoryProvider.get());
  }
}
