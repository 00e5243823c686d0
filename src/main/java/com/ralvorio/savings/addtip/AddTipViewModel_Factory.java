package com.ralvorio.savings.addtip;

import dagger.internal.Provider;

/**
 * Stores the user model, tip jar repository and tracking manager providers for
 * AddTipViewModel_Factory_Impl, which reads these fields when creating a view model.
 */
public final class AddTipViewModel_Factory {
  public final Provider userModelProvider;

  public final Provider tipJarsRepositoryProvider;

  public final Provider trackingManagerProvider;

  public AddTipViewModel_Factory(Provider userModelProvider,
      Provider tipJarsRepositoryProvider,
      Provider trackingManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
