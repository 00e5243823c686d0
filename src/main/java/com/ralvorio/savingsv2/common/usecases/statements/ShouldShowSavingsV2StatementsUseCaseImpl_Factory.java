/*
 * Dagger factory for ShouldShowSavingsV2StatementsUseCaseImpl, whose only dependency is the
 * savings navigation use case. That dependency is supplied lazily through one untyped provider.
 */
package com.ralvorio.savingsv2.common.usecases.statements;

import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowSavingsV2StatementsUseCaseImpl_Factory implements Factory {
  public final Provider savingsV2NavigationUseCaseProvider;

  public ShouldShowSavingsV2StatementsUseCaseImpl_Factory(
      Provider savingsV2NavigationUseCaseProvider) {
    this.savingsV2NavigationUseCaseProvider = savingsV2NavigationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The provider is cast to the SavingsV2NavigationUseCase interface, not to a concrete class.
    // Any implementation bound to that interface is accepted, and any other type throws
    // ClassCastException.
    return new ShouldShowSavingsV2StatementsUseCaseImpl(
        (SavingsV2NavigationUseCase) savingsV2NavigationUseCaseProvider.get());
  }
}
