/*
 * Builds a GetPublicUserGuidUseCase from a repository and a logger manager supplied by two
 * providers. Both providers are asked for their values on every get call, so each call yields a
 * new use case.
 */
package com.ralvorio.data.home.usecase;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPublicUserGuidUseCase_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider loggerManagerProvider;

  public GetPublicUserGuidUseCase_Factory(Provider repositoryProvider,
      Provider loggerManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public GetPublicUserGuidUseCase get() {
    // The raw providers are cast, so a provider that returns another type fails here with
    // ClassCastException.
    return new GetPublicUserGuidUseCase((HomeRepository) repositoryProvider.get(), (LoggerManager) loggerManagerProvider.get());
  }
}
