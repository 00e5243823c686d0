/*
 * Builds CheckBankConnectionStatusUseCaseImpl objects for Dagger from five injected providers, one
 * per init use case. The constructor only stores the providers, and nothing is resolved until
 * get() runs. Each get() call asks every provider for one value, casts it to its use-case type,
 * and passes the five values to a new impl in the same order as the fields.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckBankConnectionStatusUseCaseImpl_Factory implements Factory {
  public final Provider initManualAccountLinkingUseCaseProvider;

  public final Provider initLinkBankAccountUseCaseProvider;

  public final Provider initConnectBankAccountUseCaseProvider;

  public final Provider initPaperCheckUseCaseProvider;

  public final Provider initAutoSelectManualUseCaseProvider;

  public CheckBankConnectionStatusUseCaseImpl_Factory(
      Provider initManualAccountLinkingUseCaseProvider,
      Provider initLinkBankAccountUseCaseProvider,
      Provider initConnectBankAccountUseCaseProvider,
      Provider initPaperCheckUseCaseProvider,
      Provider initAutoSelectManualUseCaseProvider) {
    this.initManualAccountLinkingUseCaseProvider = initManualAccountLinkingUseCaseProvider;
    this.initLinkBankAccountUseCaseProvider = initLinkBankAccountUseCaseProvider;
    this.initConnectBankAccountUseCaseProvider = initConnectBankAccountUseCaseProvider;
    this.initPaperCheckUseCaseProvider = initPaperCheckUseCaseProvider;
    this.initAutoSelectManualUseCaseProvider = initAutoSelectManualUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each cast throws ClassCastException if a provider yields an object of another type, and the
    // provider calls run top to bottom in field order.
    InitManualAccountLinkingUseCase initManualAccountLinkingUseCase = (InitManualAccountLinkingUseCase) initManualAccountLinkingUseCaseProvider.get();
    InitLinkBankAccountUseCase initLinkBankAccountUseCase = (InitLinkBankAccountUseCase) initLinkBankAccountUseCaseProvider.get();
    InitConnectBankAccountUseCase initConnectBankAccountUseCase = (InitConnectBankAccountUseCase) initConnectBankAccountUseCaseProvider.get();
    InitPaperCheckUseCase initPaperCheckUseCase = (InitPaperCheckUseCase) initPaperCheckUseCaseProvider.get();
    InitAutoSelectManualUseCase initAutoSelectManualUseCase = (InitAutoSelectManualUseCase) initAutoSelectManualUseCaseProvider.get();
    // A new impl is constructed on every call, and the argument order must match the impl's
    // constructor parameters.
    return new CheckBankConnectionStatusUseCaseImpl(
        initManualAccountLinkingUseCase,
        initLinkBankAccountUseCase,
        initConnectBankAccountUseCase,
        initPaperCheckUseCase,
        initAutoSelectManualUseCase);
  }
}
