package com.ralvorio.savings.addtip.confirm;

import dagger.internal.Provider;

/**
 * Built with the provider for the confirm view model's factory.
 */
public final class AddTipConfirmFragment_MembersInjector
    implements dagger.b {
  public AddTipConfirmFragment_MembersInjector(
      Provider addTipConfirmViewModelFactoryProvider) {
  }

}
