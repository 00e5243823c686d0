/*
 * Implements PlaidLinkUrlProvider.Factory by combining the loan id, connection mode and saved
 * state given at call time with dependencies taken from the delegate factory's providers.
 */
package com.ralvorio.bankconnection.plaidlink;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.plaidlink.usecase.GetPlaidRememberMeDataUseCase;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkUrlProvider_Factory_Impl implements PlaidLinkUrlProvider.Factory {
  public final PlaidLinkUrlProvider_Factory delegateFactory;

  public PlaidLinkUrlProvider_Factory_Impl(PlaidLinkUrlProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Both providers are queried on every create call. The injected dependencies come first in the
  // constructor call and the three caller arguments follow; loanId is a boxed Integer and is
  // handed on as given, null included.
  @Override
  public final PlaidLinkUrlProvider create(Integer loanId, ConnectionMode connectionMode,
      SavedStateHandle savedStateHandle) {
    PlaidLinkUrlProvider_Factory factory = delegateFactory;
    BankConnectionRepository bankConnectionRepository = (BankConnectionRepository) factory.bankConnectionRepositoryProvider.get();
    GetPlaidRememberMeDataUseCase getPlaidRememberMeDataUseCase = (GetPlaidRememberMeDataUseCase) factory.getPlaidRememberMeDataUseCaseProvider.get();
    return new PlaidLinkUrlProvider(bankConnectionRepository, getPlaidRememberMeDataUseCase, loanId, connectionMode, savedStateHandle);
  }
}
