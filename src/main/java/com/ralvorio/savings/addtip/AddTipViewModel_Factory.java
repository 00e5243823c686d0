package com.ralvorio.savings.addtip;

import dagger.internal.d;

/**
 * Provider holder for AddTipViewModel_Factory_Impl, which adds the tip jar, bonus and auto-deposit
 * flag.
 */
public final class AddTipViewModel_Factory {
  public final d userModelProvider;

  public final d tipJarsRepositoryProvider;

  public final d trackingManagerProvider;

  public AddTipViewModel_Factory(d userModelProvider,
      d tipJarsRepositoryProvider,
      d trackingManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
