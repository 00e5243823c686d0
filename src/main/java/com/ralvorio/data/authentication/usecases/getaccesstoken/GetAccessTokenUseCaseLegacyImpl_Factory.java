/*
 * Builds GetAccessTokenUseCaseLegacyImpl around a single LegacyAuthDataSource: get() routes a
 * fixed key through buildUseCase, which fetches the data source only when the key's remainder
 * matches and otherwise returns null.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken;

import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class GetAccessTokenUseCaseLegacyImpl_Factory implements Factory {
  public final Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider;

  public GetAccessTokenUseCaseLegacyImpl_Factory(
      Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider) {
    this.legacyAuthDataSourceProvider = legacyAuthDataSourceProvider;
  }

  private Object buildUseCase(int key, Object... arr) {
    switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
        // The provider is read per build, not in the constructor, so constructing this factory
        // never touches the data source.
        LegacyAuthDataSource legacyAuthDataSource = legacyAuthDataSourceProvider.get();
        return new GetAccessTokenUseCaseLegacyImpl(legacyAuthDataSource);

    }
  return null;
  }

  @Override
  public Object get() {
    return buildUseCase(613096);
  }

  public Object dispatch(int key, Object... obj) {
    return buildUseCase(key, obj);
  }
}
