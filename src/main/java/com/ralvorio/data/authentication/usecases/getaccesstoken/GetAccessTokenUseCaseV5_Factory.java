/*
 * Builds GetAccessTokenUseCaseV5 from an OIDC repository, a legacy auth data source and an
 * authorization exception mapper, each read from its own provider. get() and dispatch both lead
 * into buildUseCase and differ only in whether the key is fixed or supplied by the caller.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken;

import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class GetAccessTokenUseCaseV5_Factory implements Factory {
  public final Provider<OidcRepository> repoProvider;

  public final Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider;

  public final Provider<AuthorizationExceptionMapper> authExMapperProvider;

  public GetAccessTokenUseCaseV5_Factory(Provider<OidcRepository> repoProvider,
      Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider,
      Provider<AuthorizationExceptionMapper> authExMapperProvider) {
    this.repoProvider = repoProvider;
    this.legacyAuthDataSourceProvider = legacyAuthDataSourceProvider;
    this.authExMapperProvider = authExMapperProvider;
  }

  private Object buildUseCase(int key, Object... arr) {
    switch (key % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
      // Providers are read in constructor order; if one throws, later ones are not called and
      // nothing is built.
      OidcRepository repo = repoProvider.get();
      LegacyAuthDataSource legacyAuthDataSource = legacyAuthDataSourceProvider.get();
      AuthorizationExceptionMapper authExMapper = authExMapperProvider.get();
      return new GetAccessTokenUseCaseV5(repo, legacyAuthDataSource, authExMapper);

    }
  return null;
  }

  @Override
  public Object get() {
    return buildUseCase(62120);
  }

  public Object dispatch(int key, Object... obj) {
    // obj is passed along, but no branch reads it.
    return buildUseCase(key, obj);
  }
}
