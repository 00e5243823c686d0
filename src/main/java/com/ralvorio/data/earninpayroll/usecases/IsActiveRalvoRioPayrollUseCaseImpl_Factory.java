/*
 * Dagger factory that creates a new IsActiveRalvoRioPayrollUseCaseImpl on each get(), passing it
 * the IsRalvoRioPayrollEidlPresentUseCase and the payroll repository read from its two providers.
 */
package com.ralvorio.data.earninpayroll.usecases;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsActiveRalvoRioPayrollUseCaseImpl_Factory implements Factory {
  public final Provider eidlPresentUseCaseProvider;

  public final Provider repositoryProvider;

  public IsActiveRalvoRioPayrollUseCaseImpl_Factory(
      Provider eidlPresentUseCaseProvider,
      Provider repositoryProvider) {
    this.eidlPresentUseCaseProvider = eidlPresentUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Provider results are cast to fixed types in constructor order. A provider bound to the wrong
    // type therefore fails here at runtime with ClassCastException, not at compile time.
    return new IsActiveRalvoRioPayrollUseCaseImpl((IsRalvoRioPayrollEidlPresentUseCase) eidlPresentUseCaseProvider.get(), (RalvoRioPayrollRepository) repositoryProvider.get());
  }
}
