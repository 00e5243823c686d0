/*
 * Holds the tracking-manager and funding-repository providers that
 * SavingsIntroViewModel_Factory_Impl reads, in that order, whenever it creates an intro view
 * model.
 */
package com.ralvorio.savings.intro;

import dagger.internal.Provider;

public final class SavingsIntroViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider fundingRepositoryProvider;

  public SavingsIntroViewModel_Factory(Provider trackingManagerProvider,
      Provider fundingRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
  }
}
