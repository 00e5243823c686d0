package com.ralvorio.bankconnection.bankexplainV2;

import dagger.internal.d;

/**
 * Stores eight providers for BankExplainV2ViewModel_Factory_Impl. Unlike the V1 factory it has no
 * tracking or RUM provider, and it adds home and product repositories.
 */
public final class BankExplainV2ViewModel_Factory {
  public final d signUpAccessUseCaseProvider;

  public final d authConfigVarsProvider;

  public final d bankSelectorConfigVarsProvider;

  public final d bankExplainV2ConfigVarsProvider;

  public final d stepProgressUseCaseProvider;

  public final d externalDocumentConfigVarsProvider;

  public final d homeRepositoryProvider;

  public final d productRepositoryProvider;

  /**
   * Providers are passed by position and share type d, so a swapped pair compiles and fails only
   * at the cast in create.
   */
  public BankExplainV2ViewModel_Factory(
      d signUpAccessUseCaseProvider,
      d authConfigVarsProvider,
      d bankSelectorConfigVarsProvider,
      d bankExplainV2ConfigVarsProvider,
      d stepProgressUseCaseProvider,
      d externalDocumentConfigVarsProvider,
      d homeRepositoryProvider,
      d productRepositoryProvider) {
    this.signUpAccessUseCaseProvider = signUpAccessUseCaseProvider;
    this.authConfigVarsProvider = authConfigVarsProvider;
    this.bankSelectorConfigVarsProvider = bankSelectorConfigVarsProvider;
    this.bankExplainV2ConfigVarsProvider = bankExplainV2ConfigVarsProvider;
    this.stepProgressUseCaseProvider = stepProgressUseCaseProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }
}
