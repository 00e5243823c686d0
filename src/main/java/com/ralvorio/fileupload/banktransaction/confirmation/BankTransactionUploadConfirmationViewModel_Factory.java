/*
 * Holds the four dependency providers for the confirmation view model. The Impl factory resolves
 * them when it creates each view model.
 */
package com.ralvorio.fileupload.banktransaction.confirmation;

import dagger.internal.Provider;

public final class BankTransactionUploadConfirmationViewModel_Factory {
  public final Provider homeRepositoryProvider;

  public final Provider fileStoreProvider;

  public final Provider trackingManagerProvider;

  public final Provider homeSharedPrefsProvider;

  /**
   * Keeps the providers unresolved until create runs.
   */
  public BankTransactionUploadConfirmationViewModel_Factory(
      Provider homeRepositoryProvider, Provider fileStoreProvider,
      Provider trackingManagerProvider, Provider homeSharedPrefsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.fileStoreProvider = fileStoreProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
  }
}
