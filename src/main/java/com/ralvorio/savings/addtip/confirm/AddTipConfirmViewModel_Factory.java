package com.ralvorio.savings.addtip.confirm;

import dagger.internal.d;

/**
 * Keeps the two injected providers; the Impl class adds the caller's arguments.
 */
public final class AddTipConfirmViewModel_Factory {
  public final d userModelProvider;

  public final d apiRepositoryProvider;

  public AddTipConfirmViewModel_Factory(d userModelProvider,
      d apiRepositoryProvider) {
    this.userModelProvider = userModelProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }
}
