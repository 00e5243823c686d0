/*
 * Builds the PostLoginRepository from a legacy data source, an internal auth data source and
 * AuthenticationConfigVars, all read from providers when get() runs. The values go straight to the
 * ProvidingModule singleton and the result is null-checked. The factory adds no logic and keeps no
 * state beyond its three providers.
 */
package com.ralvorio.data.authentication.di;

import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.repos.PostLoginRepository;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvidingModule_ProvidePostLoginRepositoryFactory implements Factory<PostLoginRepository> {
  /**
   * Named sourceProvider, but it carries the legacy data source. That source becomes the module's
   * first argument, ahead of the internal one.
   */
  private final Provider<LegacyAuthDataSource> sourceProvider;

  private final Provider<InternalAuthDataSource> internalAuthDataSourceProvider;

  private final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  public ProvidingModule_ProvidePostLoginRepositoryFactory(Provider<LegacyAuthDataSource> sourceProvider,
      Provider<InternalAuthDataSource> internalAuthDataSourceProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider) {
    this.sourceProvider = sourceProvider;
    this.internalAuthDataSourceProvider = internalAuthDataSourceProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
  }

  @Override
  public PostLoginRepository get() {
    // The legacy source is resolved first, then the internal source, then the config vars, which
    // matches the parameter order of the module method. Each call resolves all three again.
    return providePostLoginRepository(sourceProvider.get(), internalAuthDataSourceProvider.get(),
        authenticationConfigVarsProvider.get());
  }

  public static ProvidingModule_ProvidePostLoginRepositoryFactory create(
      Provider<LegacyAuthDataSource> sourceProvider,
      Provider<InternalAuthDataSource> internalAuthDataSourceProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider) {
    // Unlike the no-input factories, this one has dependencies, so every create() call returns a
    // new instance.
    return new ProvidingModule_ProvidePostLoginRepositoryFactory(sourceProvider, internalAuthDataSourceProvider, authenticationConfigVarsProvider);
  }

  public static PostLoginRepository providePostLoginRepository(LegacyAuthDataSource source,
      InternalAuthDataSource internalAuthDataSource,
      AuthenticationConfigVars authenticationConfigVars) {
    PostLoginRepository repository = ProvidingModule.INSTANCE.providePostLoginRepository(source, internalAuthDataSource, authenticationConfigVars);
    // A null repository from the module throws a NullPointerException here instead of reaching the
    // code that injects it.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
