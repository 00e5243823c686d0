/*
 * Keeps the five injected providers needed to build EditBankAccountNumberViewModel: config vars,
 * home repository, product repository, step-progress use case and patch-account use case. It
 * builds nothing itself; the matching _Impl class reads these public fields in its create method.
 */
package com.ralvorio.bankconnection.account;

import dagger.internal.Provider;

public final class EditBankAccountNumberViewModel_Factory {
  public final Provider configVarsProvider;

  public final Provider homeRepositoryProvider;

  public final Provider productRepositoryProvider;

  public final Provider stepProgressUseCaseProvider;

  public final Provider patchAccountUseCaseProvider;

  /**
   * Only stores the providers; none is invoked until a view model is created.
   */
  public EditBankAccountNumberViewModel_Factory(Provider configVarsProvider,
      Provider homeRepositoryProvider, Provider productRepositoryProvider,
      Provider stepProgressUseCaseProvider,
      Provider patchAccountUseCaseProvider) {
    this.configVarsProvider = configVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.stepProgressUseCaseProvider = stepProgressUseCaseProvider;
    this.patchAccountUseCaseProvider = patchAccountUseCaseProvider;
  }
}
