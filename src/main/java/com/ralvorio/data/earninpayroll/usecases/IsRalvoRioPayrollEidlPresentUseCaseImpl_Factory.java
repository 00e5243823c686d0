/*
 * Dagger factory for IsRalvoRioPayrollEidlPresentUseCaseImpl, whose only dependency is the
 * GetAccessTokenUseCase from the authentication package. Each get() fetches that use case and
 * returns a new instance, and several factories in this package take this use case type as input.
 */
package com.ralvorio.data.earninpayroll.usecases;

import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsRalvoRioPayrollEidlPresentUseCaseImpl_Factory implements Factory {
  public final Provider getAccessTokenUseCaseProvider;

  public IsRalvoRioPayrollEidlPresentUseCaseImpl_Factory(
      Provider getAccessTokenUseCaseProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new IsRalvoRioPayrollEidlPresentUseCaseImpl((GetAccessTokenUseCase) getAccessTokenUseCaseProvider.get());
  }
}
