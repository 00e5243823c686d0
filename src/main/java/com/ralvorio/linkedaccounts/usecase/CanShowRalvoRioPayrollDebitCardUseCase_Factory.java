/*
 * Builds CanShowRalvoRioPayrollDebitCardUseCase on demand from two injected providers, one for the
 * product repository and one for the offboarding check use case.
 */
package com.ralvorio.linkedaccounts.usecase;

import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CanShowRalvoRioPayrollDebitCardUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public CanShowRalvoRioPayrollDebitCardUseCase_Factory(Provider repositoryProvider,
      Provider useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public final Object get() {
    ProductRepository repository = (ProductRepository) repositoryProvider.get();
    IsOffboardedRalvoRioPayrollUseCase useCase = (IsOffboardedRalvoRioPayrollUseCase) useCaseProvider.get();
    return new CanShowRalvoRioPayrollDebitCardUseCase(repository, useCase);
  }
}
