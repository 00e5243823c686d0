/*
 * Constructs CompareManualAutoSelectUseCaseImpl for Dagger from three providers: the
 * WriteSorReferenceIdUseCase, the payroll repository and the bank-login repository. get() resolves
 * them in that order and passes them to a new impl each time.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompareManualAutoSelectUseCaseImpl_Factory implements Factory {
  public final Provider writeSorReferenceIdUseCaseProvider;

  public final Provider ralvoRioPayrollRepositoryProvider;

  public final Provider bankLoginRepositoryProvider;

  public CompareManualAutoSelectUseCaseImpl_Factory(
      Provider writeSorReferenceIdUseCaseProvider,
      Provider ralvoRioPayrollRepositoryProvider, Provider bankLoginRepositoryProvider) {
    this.writeSorReferenceIdUseCaseProvider = writeSorReferenceIdUseCaseProvider;
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
    this.bankLoginRepositoryProvider = bankLoginRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A provider that returns an object of the wrong type makes its cast throw ClassCastException
    // before the impl is built.
    WriteSorReferenceIdUseCase writeSorReferenceIdUseCase = (WriteSorReferenceIdUseCase) writeSorReferenceIdUseCaseProvider.get();
    RalvoRioPayrollRepository ralvoRioPayrollRepository = (RalvoRioPayrollRepository) ralvoRioPayrollRepositoryProvider.get();
    BankLoginRepository bankLoginRepository = (BankLoginRepository) bankLoginRepositoryProvider.get();
    // The argument order here must follow the impl constructor, and no instance is kept between
    // calls.
    return new CompareManualAutoSelectUseCaseImpl(writeSorReferenceIdUseCase, ralvoRioPayrollRepository, bankLoginRepository);
  }
}
