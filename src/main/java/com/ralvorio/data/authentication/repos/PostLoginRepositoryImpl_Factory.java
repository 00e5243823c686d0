/*
 * Builds a PostLoginRepositoryImpl from the legacy auth data source, the internal auth data source
 * and the auth config vars. Each is read from its provider when get() runs, not when the factory
 * is constructed.
 */
package com.ralvorio.data.authentication.repos;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostLoginRepositoryImpl_Factory implements Factory<PostLoginRepositoryImpl> {
  public final Provider<LegacyAuthDataSource> legacyDataSourceProvider;

  public final Provider<InternalAuthDataSource> dataSourceProvider;

  public final Provider<AuthenticationConfigVars> configVarsProvider;

  public PostLoginRepositoryImpl_Factory(Provider<LegacyAuthDataSource> legacyDataSourceProvider,
      Provider<InternalAuthDataSource> dataSourceProvider,
      Provider<AuthenticationConfigVars> configVarsProvider) {
    this.legacyDataSourceProvider = legacyDataSourceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public PostLoginRepositoryImpl get() {
    // The legacy source goes first and the internal source second. The two are distinct types, so
    // a swap fails to compile rather than mixing up the sources.
    return new PostLoginRepositoryImpl(legacyDataSourceProvider.get(), dataSourceProvider.get(), configVarsProvider.get());
  }
}
