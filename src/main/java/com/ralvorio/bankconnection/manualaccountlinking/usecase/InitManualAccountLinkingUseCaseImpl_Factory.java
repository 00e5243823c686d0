/*
 * Dagger factory that builds InitManualAccountLinkingUseCaseImpl around a single
 * WriteSorReferenceIdUseCase taken from its stored provider.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import com.ralvorio.data.earninpayroll.usecases.WriteSorReferenceIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitManualAccountLinkingUseCaseImpl_Factory implements Factory {
  public final Provider writeSorReferenceIdUseCaseProvider;

  public InitManualAccountLinkingUseCaseImpl_Factory(
      Provider writeSorReferenceIdUseCaseProvider) {
    this.writeSorReferenceIdUseCaseProvider = writeSorReferenceIdUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The writer use case is requested on every get() call and each call yields a new impl. A
    // value of the wrong type fails this cast.
    WriteSorReferenceIdUseCase writeSorReferenceIdUseCase = (WriteSorReferenceIdUseCase) writeSorReferenceIdUseCaseProvider.get();
    return new InitManualAccountLinkingUseCaseImpl(writeSorReferenceIdUseCase);
  }
}
