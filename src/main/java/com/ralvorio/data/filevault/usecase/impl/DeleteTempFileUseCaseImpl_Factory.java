/*
 * Dagger factory for DeleteTempFileUseCaseImpl. Each get() pulls the file-vault repository and
 * logger manager from their providers and returns a new use case, with no caching of its own.
 */
package com.ralvorio.data.filevault.usecase.impl;

import com.ralvorio.data.filevault.repos.FileVaultRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteTempFileUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider loggerManagerProvider;

  public DeleteTempFileUseCaseImpl_Factory(
      Provider repositoryProvider, Provider loggerManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public final Object get() {
    // The casts are the only type check on the raw providers, so a swapped constructor argument
    // surfaces here as ClassCastException.
    FileVaultRepository repository = (FileVaultRepository) repositoryProvider.get();
    LoggerManager manager = (LoggerManager) loggerManagerProvider.get();
    return new DeleteTempFileUseCaseImpl(repository, manager);
  }
}
