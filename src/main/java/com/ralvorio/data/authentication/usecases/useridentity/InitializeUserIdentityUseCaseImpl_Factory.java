/*
 * Supplies InitializeUserIdentityUseCaseImpl with the internal auth data source and an
 * UpdateUserIdentityUseCase, resolving both from providers inside get().
 */
package com.ralvorio.data.authentication.usecases.useridentity;

import com.ralvorio.data.authentication.sources.InternalAuthDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InitializeUserIdentityUseCaseImpl_Factory implements Factory<InitializeUserIdentityUseCaseImpl> {
  public final Provider<InternalAuthDataSource> internalAuthDataSourceProvider;

  /**
   * The UpdateUserIdentityUseCase is reached through a provider, so it and its own dependencies
   * are created only when this factory's get() runs.
   */
  public final Provider<UpdateUserIdentityUseCase> updateUserIdentityUseCaseProvider;

  public InitializeUserIdentityUseCaseImpl_Factory(
      Provider<InternalAuthDataSource> internalAuthDataSourceProvider,
      Provider<UpdateUserIdentityUseCase> updateUserIdentityUseCaseProvider) {
    this.internalAuthDataSourceProvider = internalAuthDataSourceProvider;
    this.updateUserIdentityUseCaseProvider = updateUserIdentityUseCaseProvider;
  }

  @Override
  public InitializeUserIdentityUseCaseImpl get() {
    return new InitializeUserIdentityUseCaseImpl(internalAuthDataSourceProvider.get(), updateUserIdentityUseCaseProvider.get());
  }
}
