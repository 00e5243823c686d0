/*
 * Holds the six dependency providers for the bank transaction upload view model. The matching Impl
 * factory reads them each time it creates a view model.
 */
package com.ralvorio.fileupload.banktransaction;

import dagger.internal.Provider;

public final class BankTransactionUploadViewModel_Factory {
  public final Provider fileStoreProvider;

  public final Provider trackingManagerProvider;

  public final Provider loggerManagerProvider;

  public final Provider homeSharedPrefsProvider;

  public final Provider jsonSerializerProvider;

  public final Provider configVarsProvider;

  /**
   * Only stores the providers. No get is called here, so no dependency is resolved until a view
   * model is actually created.
   */
  public BankTransactionUploadViewModel_Factory(Provider fileStoreProvider,
      Provider trackingManagerProvider, Provider loggerManagerProvider,
      Provider homeSharedPrefsProvider, Provider jsonSerializerProvider,
      Provider configVarsProvider) {
    this.fileStoreProvider = fileStoreProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
