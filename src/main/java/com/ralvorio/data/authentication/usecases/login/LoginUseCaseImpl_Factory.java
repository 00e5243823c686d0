/*
 * Makes a new LoginUseCaseImpl on every get() by resolving a LegacyAuthDataSource provider and an
 * AaaRepository provider.
 */
package com.ralvorio.data.authentication.usecases.login;

import com.ralvorio.data.authentication.repos.AaaRepository;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  public final Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider;

  public final Provider<AaaRepository> repoProvider;

  public LoginUseCaseImpl_Factory(Provider<LegacyAuthDataSource> legacyAuthDataSourceProvider, Provider<AaaRepository> repoProvider) {
    this.legacyAuthDataSourceProvider = legacyAuthDataSourceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public LoginUseCaseImpl get() {
    // The providers are read here rather than in the constructor. Building the factory therefore
    // never creates the data source or the repository.
    return new LoginUseCaseImpl(legacyAuthDataSourceProvider.get(), repoProvider.get());
  }
}
