/*
 * Holds the two dagger Providers that ChangeBankExplainViewModel_Factory_Impl reads in create. The
 * fields are public so that class can call get on each provider whenever a view model is built.
 */
package com.ralvorio.bankconnection.changebank;

import dagger.internal.Provider;

public final class ChangeBankExplainViewModel_Factory {
  public final Provider getSignUpHasGrantedAccessUseCaseProvider;

  public final Provider authenticationConfigVarsProvider;

  public ChangeBankExplainViewModel_Factory(
      Provider getSignUpHasGrantedAccessUseCaseProvider,
      Provider authenticationConfigVarsProvider) {
    this.getSignUpHasGrantedAccessUseCaseProvider = getSignUpHasGrantedAccessUseCaseProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
  }
}
