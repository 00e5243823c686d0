/*
 * Holds the three dependency providers for the intro view model. The Impl factory resolves them in
 * create.
 */
package com.ralvorio.fileupload.banktransaction.intro;

import dagger.internal.Provider;

public final class BankTransactionUploadIntroViewModel_Factory {
  public final Provider homeRepositoryProvider;

  public final Provider trackingManagerProvider;

  public final Provider homeSharedPrefsProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public BankTransactionUploadIntroViewModel_Factory(Provider homeRepositoryProvider,
      Provider trackingManagerProvider, Provider homeSharedPrefsProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
  }
}
