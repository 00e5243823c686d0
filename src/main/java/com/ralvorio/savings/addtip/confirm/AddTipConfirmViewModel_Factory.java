/*
 * Keeps the user model and API repository providers that AddTipConfirmViewModel_Factory_Impl reads
 * on each create call; it builds nothing itself.
 */
package com.ralvorio.savings.addtip.confirm;

import dagger.internal.Provider;

public final class AddTipConfirmViewModel_Factory {
  public final Provider userModelProvider;

  public final Provider apiRepositoryProvider;

  public AddTipConfirmViewModel_Factory(Provider userModelProvider,
      Provider apiRepositoryProvider) {
    this.userModelProvider = userModelProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }
}
