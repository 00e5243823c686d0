package com.ralvorio.bankconnection.account.ui;

import dagger.b;
import dagger.internal.Provider;

public final class FragBankChooseAccount_MembersInjector implements b {
  public FragBankChooseAccount_MembersInjector(Provider savedStateViewModelFactoryProvider,
      Provider trackingManagerProvider) {
  }
}
