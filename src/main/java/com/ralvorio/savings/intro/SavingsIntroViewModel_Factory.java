package com.ralvorio.savings.intro;

import dagger.internal.d;

/**
 * Keeps both constructor arguments as given. SavingsIntroViewModel_Factory_Impl reads them when it
 * builds a view model.
 */
public final class SavingsIntroViewModel_Factory {
  public final d trackingManagerProvider;

  public final d fundingRepositoryProvider;

  public SavingsIntroViewModel_Factory(d trackingManagerProvider,
      d fundingRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
  }
}
