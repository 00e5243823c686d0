package com.ralvorio.bankconnection.changebank;

import dagger.internal.d;

/**
 * Holds the two dependency sources. ChangeBankExplainViewModel_Factory_Impl calls get() on each of
 * them for every create().
 */
public final class ChangeBankExplainViewModel_Factory {
  public final d getSignUpHasGrantedAccessUseCaseProvider;

  public final d authenticationConfigVarsProvider;

  public ChangeBankExplainViewModel_Factory(
      d getSignUpHasGrantedAccessUseCaseProvider,
      d authenticationConfigVarsProvider) {
    this.getSignUpHasGrantedAccessUseCaseProvider = getSignUpHasGrantedAccessUseCaseProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
  }
}
