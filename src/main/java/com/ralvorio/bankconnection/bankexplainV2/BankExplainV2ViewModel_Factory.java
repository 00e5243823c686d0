/*
 * Holds the eight untyped Providers that BankExplainV2ViewModel_Factory_Impl reads on every create
 * call to build a BankExplainV2ViewModel. Unlike the first bank explainer factory, it has no
 * tracking manager or trace factory provider. Instead it adds providers for the V2 and external
 * document config values and for the home and product repositories.
 */
package com.ralvorio.bankconnection.bankexplainV2;

import dagger.internal.Provider;

public final class BankExplainV2ViewModel_Factory {
  public final Provider signUpAccessUseCaseProvider;

  public final Provider authConfigVarsProvider;

  public final Provider bankSelectorConfigVarsProvider;

  public final Provider bankExplainV2ConfigVarsProvider;

  public final Provider stepProgressUseCaseProvider;

  public final Provider externalDocumentConfigVarsProvider;

  public final Provider homeRepositoryProvider;

  public final Provider productRepositoryProvider;

  /**
   * The parameters are positional and untyped, so providers passed in swapped slots compile. They
   * fail only when create casts their values, with a ClassCastException.
   */
  public BankExplainV2ViewModel_Factory(
      Provider signUpAccessUseCaseProvider,
      Provider authConfigVarsProvider,
      Provider bankSelectorConfigVarsProvider,
      Provider bankExplainV2ConfigVarsProvider,
      Provider stepProgressUseCaseProvider,
      Provider externalDocumentConfigVarsProvider,
      Provider homeRepositoryProvider,
      Provider productRepositoryProvider) {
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
