/*
 * Dagger factory that builds a new IsPastOrPresentRalvoRioPayrollUserUseCaseImpl on each get().
 * Its only dependency is the IsRalvoRioPayrollEidlPresentUseCase fetched from the stored provider;
 * unlike its sibling factories, it takes no repository.
 */
package com.ralvorio.data.earninpayroll.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsPastOrPresentRalvoRioPayrollUserUseCaseImpl_Factory implements Factory {
  public final Provider eidlPresentUseCaseProvider;

  public IsPastOrPresentRalvoRioPayrollUserUseCaseImpl_Factory(
      Provider eidlPresentUseCaseProvider) {
    this.eidlPresentUseCaseProvider = eidlPresentUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new IsPastOrPresentRalvoRioPayrollUserUseCaseImpl((IsRalvoRioPayrollEidlPresentUseCase) eidlPresentUseCaseProvider.get());
  }
}
