/*
 * Creates GetCurrentBankDetailsUseCaseImpl for Dagger by pulling one value each from the
 * bank-orchestration repository provider and the payroll repository provider. Both providers are
 * stored at construction and are only queried inside get().
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentBankDetailsUseCaseImpl_Factory implements Factory {
  public final Provider bankOrchestrationExternalRepositoryProvider;

  public final Provider ralvoRioPayrollRepositoryProvider;

  public GetCurrentBankDetailsUseCaseImpl_Factory(
      Provider bankOrchestrationExternalRepositoryProvider,
      Provider ralvoRioPayrollRepositoryProvider) {
    this.bankOrchestrationExternalRepositoryProvider = bankOrchestrationExternalRepositoryProvider;
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
  }

  @Override
  public final Object get() {
    BankOrchestrationExternalRepository bankOrchestrationExternalRepository = (BankOrchestrationExternalRepository) bankOrchestrationExternalRepositoryProvider.get();
    RalvoRioPayrollRepository ralvoRioPayrollRepository = (RalvoRioPayrollRepository) ralvoRioPayrollRepositoryProvider.get();
    // Each get() call returns a new impl. The orchestration repository goes first and the payroll
    // repository second, matching the impl constructor.
    return new GetCurrentBankDetailsUseCaseImpl(bankOrchestrationExternalRepository, ralvoRioPayrollRepository);
  }
}
