/*
 * Accepts two providers but does not store either of them. injectMembers leaves whatever instance
 * it receives untouched.
 */
package com.ralvorio.cashout.cashoutloading;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashOutLoadingFragment_MembersInjector implements MembersInjector {
  public CashOutLoadingFragment_MembersInjector(
      Provider parentViewModelFactoryProvider,
      Provider<CashOutLoadingViewModel.Factory> viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
