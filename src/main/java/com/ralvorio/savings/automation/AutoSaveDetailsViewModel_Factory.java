/*
 * Stores the user model, repository and tracking manager providers that
 * AutoSaveDetailsViewModel_Factory_Impl reads when it creates an AutoSaveDetailsViewModel.
 */
package com.ralvorio.savings.automation;

import dagger.internal.Provider;

public final class AutoSaveDetailsViewModel_Factory {
  public final Provider userModelProvider;

  public final Provider repositoryProvider;

  public final Provider trackingManagerProvider;

  public AutoSaveDetailsViewModel_Factory(Provider userModelProvider,
      Provider repositoryProvider, Provider trackingManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
