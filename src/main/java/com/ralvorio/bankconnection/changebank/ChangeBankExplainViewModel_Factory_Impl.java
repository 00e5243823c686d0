/*
 * Implements ChangeBankExplainViewModel.Factory by delegating to
 * ChangeBankExplainViewModel_Factory. Each create call asks that factory's two providers for a use
 * case and a config object, then passes both to the view model constructor.
 */
package com.ralvorio.bankconnection.changebank;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;

public final class ChangeBankExplainViewModel_Factory_Impl implements ChangeBankExplainViewModel.Factory {
  public final ChangeBankExplainViewModel_Factory delegateFactory;

  public ChangeBankExplainViewModel_Factory_Impl(
      ChangeBankExplainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeBankExplainViewModel create() {
    // The providers are raw, so get returns Object and each result is cast. A provider built for
    // another type fails here with ClassCastException. Because get runs on every call, whether two
    // view models share these objects depends on how the providers are scoped.
    ChangeBankExplainViewModel_Factory factory = delegateFactory;
    GetSignUpHasGrantedAccessUseCase getSignUpHasGrantedAccessUseCase =
        (GetSignUpHasGrantedAccessUseCase) factory.getSignUpHasGrantedAccessUseCaseProvider.get();
    AuthenticationConfigVars authenticationConfigVars =
        (AuthenticationConfigVars) factory.authenticationConfigVarsProvider.get();
    return new ChangeBankExplainViewModel(getSignUpHasGrantedAccessUseCase, authenticationConfigVars);
  }
}
