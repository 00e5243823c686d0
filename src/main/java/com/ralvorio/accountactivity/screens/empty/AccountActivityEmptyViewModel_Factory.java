package com.ralvorio.accountactivity.screens.empty;

import dagger.internal.d;

/**
 * Only holds the two providers; the Impl class reads them each time it creates a view model.
 */
public final class AccountActivityEmptyViewModel_Factory {
  public final d repositoryProvider;

  public final d trackerProvider;

  public AccountActivityEmptyViewModel_Factory(d repositoryProvider,
      d trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }
}
