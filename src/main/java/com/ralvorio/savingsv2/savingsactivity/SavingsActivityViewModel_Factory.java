package com.ralvorio.savingsv2.savingsactivity;

import dagger.internal.Provider;

/**
 * Only stores the use case and application providers; SavingsActivityViewModel_Factory_Impl reads
 * them in create.
 */
public final class SavingsActivityViewModel_Factory {
  public final Provider getSavingsActivityUseCaseProvider;
  public final Provider appProvider;

  public SavingsActivityViewModel_Factory(Provider getSavingsActivityUseCaseProvider, Provider appProvider) {
    this.getSavingsActivityUseCaseProvider = getSavingsActivityUseCaseProvider;
    this.appProvider = appProvider;
  }
}
