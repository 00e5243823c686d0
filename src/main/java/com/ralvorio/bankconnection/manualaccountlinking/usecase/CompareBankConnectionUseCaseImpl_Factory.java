/*
 * Supplies CompareBankConnectionUseCaseImpl instances to Dagger by combining seven dependencies:
 * the bank-orchestration and bank-login repositories, the payroll repository, two payroll use
 * cases, the manual auto-select comparison use case and the payroll config. The constructor just
 * captures the providers. On each get() call every provider is asked for one value in field order,
 * each value is cast to its declared type, and the seven are handed to a fresh impl.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.GetRalvoRioPayrollManualAccountsUseCase;
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompareBankConnectionUseCaseImpl_Factory implements Factory {
  public final Provider bankOrchestrationExternalRepositoryProvider;

  public final Provider bankLoginRepositoryProvider;

  public final Provider ralvoRioPayrollRepositoryProvider;

  public final Provider getRalvoRioPayrollManualAccountsUseCaseProvider;

  /**
   * Its value is cast to CompareManualAutoSelectUseCase in get().
   * CompareManualAutoSelectUseCaseImpl_Factory in this package builds an impl of that name from
   * WriteSorReferenceIdUseCase, payroll repository and bank-login repository providers, the same
   * types this factory also takes directly.
   */
  public final Provider compareManualAutoSelectUseCaseProvider;

  public final Provider writeSorReferenceIdUseCaseProvider;

  /**
   * The config is fetched on every get() call along with the others, so the impl receives whatever
   * this provider returns at that moment.
   */
  public final Provider ralvoRioPayrollConfigProvider;

  public CompareBankConnectionUseCaseImpl_Factory(
      Provider bankOrchestrationExternalRepositoryProvider,
      Provider bankLoginRepositoryProvider,
      Provider ralvoRioPayrollRepositoryProvider,
      Provider getRalvoRioPayrollManualAccountsUseCaseProvider,
      Provider compareManualAutoSelectUseCaseProvider,
      Provider writeSorReferenceIdUseCaseProvider,
      Provider ralvoRioPayrollConfigProvider) {
    this.bankOrchestrationExternalRepositoryProvider = bankOrchestrationExternalRepositoryProvider;
    this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
    this.getRalvoRioPayrollManualAccountsUseCaseProvider = getRalvoRioPayrollManualAccountsUseCaseProvider;
    this.compareManualAutoSelectUseCaseProvider = compareManualAutoSelectUseCaseProvider;
    this.writeSorReferenceIdUseCaseProvider = writeSorReferenceIdUseCaseProvider;
    this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
  }

  @Override
  public final Object get() {
    BankOrchestrationExternalRepository bankOrchestrationExternalRepository = (BankOrchestrationExternalRepository) bankOrchestrationExternalRepositoryProvider.get();
    BankLoginRepository bankLoginRepository = (BankLoginRepository) bankLoginRepositoryProvider.get();
    RalvoRioPayrollRepository ralvoRioPayrollRepository = (RalvoRioPayrollRepository) ralvoRioPayrollRepositoryProvider.get();
    GetRalvoRioPayrollManualAccountsUseCase getRalvoRioPayrollManualAccountsUseCase = (GetRalvoRioPayrollManualAccountsUseCase) getRalvoRioPayrollManualAccountsUseCaseProvider.get();
    CompareManualAutoSelectUseCase compareManualAutoSelectUseCase = (CompareManualAutoSelectUseCase) compareManualAutoSelectUseCaseProvider.get();
    WriteSorReferenceIdUseCase writeSorReferenceIdUseCase = (WriteSorReferenceIdUseCase) writeSorReferenceIdUseCaseProvider.get();
    RalvoRioPayrollConfig ralvoRioPayrollConfig = (RalvoRioPayrollConfig) ralvoRioPayrollConfigProvider.get();
    // No instance is cached here: two get() calls produce two impl objects. The argument order
    // must mirror the impl constructor.
    return new CompareBankConnectionUseCaseImpl(bankOrchestrationExternalRepository, bankLoginRepository, ralvoRioPayrollRepository, getRalvoRioPayrollManualAccountsUseCase, compareManualAutoSelectUseCase, writeSorReferenceIdUseCase, ralvoRioPayrollConfig);
  }
}
