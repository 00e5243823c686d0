package com.ralvorio.cashout.cashoutloading;

import dagger.b;
import dagger.internal.Provider;

public final class CashOutLoadingFragment_MembersInjector implements b {
  public CashOutLoadingFragment_MembersInjector(
      Provider parentViewModelFactoryProvider,
      Provider<CashOutLoadingViewModel.Factory> viewModelFactoryProvider) {
  }
}
