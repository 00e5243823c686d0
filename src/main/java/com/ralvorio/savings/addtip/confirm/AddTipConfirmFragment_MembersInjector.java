/*
 * Member injector for the confirm fragment; the constructor discards its view model factory
 * provider and injectMembers changes nothing.
 */
package com.ralvorio.savings.addtip.confirm;

import dagger.internal.Provider;

public final class AddTipConfirmFragment_MembersInjector
    implements dagger.MembersInjector {
  public AddTipConfirmFragment_MembersInjector(
      Provider addTipConfirmViewModelFactoryProvider) {
  }

  @Override public void injectMembers(Object instance) {}
}
