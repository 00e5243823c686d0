/*
 * Creates SetAccessTokenRefreshFlagUseCaseImpl for Dagger. It hands the use case a
 * LegacyAuthDataSource and an InternalAuthDataSource, both resolved from the stored providers on
 * each get() call.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken;

import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetAccessTokenRefreshFlagUseCaseImpl_Factory implements Factory<SetAccessTokenRefreshFlagUseCaseImpl> {
  public final Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider;

  public final Provider<InternalAuthDataSource> internalAuthDataSourceProvider;

  public SetAccessTokenRefreshFlagUseCaseImpl_Factory(
      Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider,
      Provider<InternalAuthDataSource> internalAuthDataSourceProvider) {
    this.legacyAuthDataSourceProvider = legacyAuthDataSourceProvider;
    this.internalAuthDataSourceProvider = internalAuthDataSourceProvider;
  }

  @Override
  public SetAccessTokenRefreshFlagUseCaseImpl get() {
    // The legacy source goes first and the internal source second, matching the order the use case
    // constructor declares. Each call returns a new use case.
    return new SetAccessTokenRefreshFlagUseCaseImpl(legacyAuthDataSourceProvider.get(), internalAuthDataSourceProvider.get());
  }
}
