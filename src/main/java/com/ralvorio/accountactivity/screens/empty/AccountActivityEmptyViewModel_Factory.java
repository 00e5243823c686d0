/*
 * Only holds the repository and tracker providers that AccountActivityEmptyViewModel_Factory_Impl
 * reads when it creates a view model; it builds nothing itself.
 */
package com.ralvorio.accountactivity.screens.empty;

import dagger.internal.Provider;

public final class AccountActivityEmptyViewModel_Factory {
  public final Provider repositoryProvider;

  public final Provider trackerProvider;

  public AccountActivityEmptyViewModel_Factory(Provider repositoryProvider,
      Provider trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }
}
