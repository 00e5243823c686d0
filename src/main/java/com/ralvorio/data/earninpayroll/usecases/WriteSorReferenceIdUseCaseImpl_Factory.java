/*
 * Dagger factory for WriteSorReferenceIdUseCaseImpl: each get() returns a new instance wrapping
 * the RalvoRioPayrollRepository read from the single stored provider, cast from the raw result.
 */
package com.ralvorio.data.earninpayroll.usecases;

import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WriteSorReferenceIdUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public WriteSorReferenceIdUseCaseImpl_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new WriteSorReferenceIdUseCaseImpl((RalvoRioPayrollRepository) repositoryProvider.get());
  }
}
