/*
 * Dagger factory that builds a TransferSuccessModelUseCase from two providers, one for the config
 * vars and one for the transfer-details calculation use case.
 */
package com.ralvorio.savingsv2.transfersuccess.usecase;

import com.ralvorio.kmp.savingsv2.usecases.CalculateTransferDetailsUseCase;
import com.ralvorio.savingsv2.transfersuccess.config.TransferSuccessConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferSuccessModelUseCase_Factory implements Factory {
  public final Provider configVarsProvider;

  public final Provider calculateUseCaseProvider;

  public TransferSuccessModelUseCase_Factory(
      Provider configVarsProvider,
      Provider calculateUseCaseProvider) {
    this.configVarsProvider = configVarsProvider;
    this.calculateUseCaseProvider = calculateUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call asks both providers again and casts their untyped results, so a provider that
    // yields the wrong type fails here with a ClassCastException.
    return new TransferSuccessModelUseCase((TransferSuccessConfigVars) configVarsProvider.get(), (CalculateTransferDetailsUseCase) calculateUseCaseProvider.get());
  }
}
