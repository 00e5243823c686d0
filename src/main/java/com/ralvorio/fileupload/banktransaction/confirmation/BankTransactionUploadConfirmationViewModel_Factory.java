package com.ralvorio.fileupload.banktransaction.confirmation;

import dagger.internal.d;

/**
 * Holds the four providers for the confirmation view model's dependencies. The Impl class reads
 * them whenever a view model is created.
 */
public final class BankTransactionUploadConfirmationViewModel_Factory {
  public final d homeRepositoryProvider;

  public final d fileStoreProvider;

  public final d trackingManagerProvider;

  public final d homeSharedPrefsProvider;

  public BankTransactionUploadConfirmationViewModel_Factory(
      d homeRepositoryProvider, d fileStoreProvider,
      d trackingManagerProvider, d homeSharedPrefsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
  }
}
