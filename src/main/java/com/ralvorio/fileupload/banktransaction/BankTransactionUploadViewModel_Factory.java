package com.ralvorio.fileupload.banktransaction;

import dagger.internal.d;

/**
 * Holds the six providers for the upload view model's injected dependencies. It builds nothing
 * itself; the Impl class reads these fields each time a view model is created.
 */
public final class BankTransactionUploadViewModel_Factory {
  public final d fileStoreProvider;

  public final d trackingManagerProvider;

  public final d loggerManagerProvider;

  public final d homeSharedPrefsProvider;

  public final d jsonSerializerProvider;

  public final d configVarsProvider;

  public BankTransactionUploadViewModel_Factory(d fileStoreProvider,
      d trackingManagerProvider, d loggerManagerProvider,
      d homeSharedPrefsProvider, d jsonSerializerProvider,
      d configVarsProvider) {
    this.fileStoreProvider = fileStoreProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.homeSharedPrefsProvider = homeSharedPrefsProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.configVarsProvider = configVarsProvider;
  }
}
