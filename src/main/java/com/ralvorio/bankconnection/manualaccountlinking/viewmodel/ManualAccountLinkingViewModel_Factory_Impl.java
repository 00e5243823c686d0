/*
 * Implements ManualAccountLinkingViewModel.Factory by merging three injected use cases with two
 * runtime values, the launch parameters and a SavedStateHandle. The dependencies live on the
 * wrapped ManualAccountLinkingViewModel_Factory, whose public providers are read directly.
 */
package com.ralvorio.bankconnection.manualaccountlinking.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.manualaccountlinking.LaunchParams;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CheckBankConnectionStatusUseCase;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.CompareBankConnectionUseCase;
import com.ralvorio.bankconnection.manualaccountlinking.usecase.GetCurrentBankDetailsUseCase;

public final class ManualAccountLinkingViewModel_Factory_Impl implements ManualAccountLinkingViewModel.Factory {
  public final ManualAccountLinkingViewModel_Factory delegateFactory;

  public ManualAccountLinkingViewModel_Factory_Impl(
      ManualAccountLinkingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ManualAccountLinkingViewModel create(LaunchParams launchParams,
      SavedStateHandle creationExtras) {
    // Each create() call asks every provider for a value, so the view model receives whatever the
    // providers return at that moment, in the order details, status check, comparison.
    ManualAccountLinkingViewModel_Factory factory = delegateFactory;
    GetCurrentBankDetailsUseCase getCurrentBankDetailsUseCase = (GetCurrentBankDetailsUseCase) factory.getCurrentBankDetailsUseCaseProvider.get();
    CheckBankConnectionStatusUseCase checkBankConnectionStatusUseCase = (CheckBankConnectionStatusUseCase) factory.checkBankConnectionStatusUseCaseProvider.get();
    CompareBankConnectionUseCase compareBankConnectionUseCase = (CompareBankConnectionUseCase) factory.compareBankConnectionUseCaseProvider.get();
    // The caller's launchParams and creationExtras, which is a SavedStateHandle, go last, after
    // the three use cases.
    return new ManualAccountLinkingViewModel(getCurrentBankDetailsUseCase, checkBankConnectionStatusUseCase, compareBankConnectionUseCase, launchParams, creationExtras);
  }
}
