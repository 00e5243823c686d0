/*
 * Produces an AuthDataSourceImpl wired to the EncryptedStorage that the stored provider returns,
 * building a new data source on every get() call.
 */
package com.ralvorio.data.authentication.sources;

import com.ralvorio.core.data.security.EncryptedStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthDataSourceImpl_Factory implements Factory<AuthDataSourceImpl> {
  public final Provider<EncryptedStorage> storageProvider;

  public AuthDataSourceImpl_Factory(Provider<EncryptedStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AuthDataSourceImpl get() {
    return new AuthDataSourceImpl(storageProvider.get());
  }
}
