/*
 * Dagger MembersInjector for FragBankChooseAccount, built from a saved-state view model factory
 * provider and a tracking manager provider.
 */
package com.ralvorio.bankconnection.account.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FragBankChooseAccount_MembersInjector implements MembersInjector {
  public FragBankChooseAccount_MembersInjector(Provider savedStateViewModelFactoryProvider,
      Provider trackingManagerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
