package com.ralvorio.fileupload.banktransaction.intro;

import dagger.internal.d;

/**
 * Holds the three providers for the intro view model. The Impl class reads them on each create.
 */
public final class BankTransactionUploadIntroViewModel_Factory {
  public final d homeRepositoryProvider;

  public final d trackingManagerProvider;

  public final d homeSharedPrefsProvider;

  public BankTransactionUploadIntroViewModel_Factory(d homeRepositoryProvider,
      d trackingManagerProvider, d homeSharedPrefsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
  }
}
