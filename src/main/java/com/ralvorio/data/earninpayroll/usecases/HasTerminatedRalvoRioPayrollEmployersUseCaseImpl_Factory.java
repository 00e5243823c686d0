/*
 * Dagger factory that creates a new HasTerminatedRalvoRioPayrollEmployersUseCaseImpl on each get()
 * call, fetching the IsRalvoRioPayrollEidlPresentUseCase and the payroll repository from its two
 * providers.
 */
package com.ralvorio.data.earninpayroll.usecases;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HasTerminatedRalvoRioPayrollEmployersUseCaseImpl_Factory implements Factory {
  public final Provider eidlPresentUseCaseProvider;

  public final Provider repositoryProvider;

  public HasTerminatedRalvoRioPayrollEmployersUseCaseImpl_Factory(
      Provider eidlPresentUseCaseProvider,
      Provider repositoryProvider) {
    this.eidlPresentUseCaseProvider = eidlPresentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // IsRalvoRioPayrollEidlPresentUseCase needs no import because it is in this package. The casts
    // require the first provider to yield it and the second to yield the repository.
    return new HasTerminatedRalvoRioPayrollEmployersUseCaseImpl((IsRalvoRioPayrollEidlPresentUseCase) eidlPresentUseCaseProvider.get(), (RalvoRioPayrollRepository) repositoryProvider.get());
  }
}
