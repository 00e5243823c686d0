/*
 * Builds GetUserIdentityUseCaseImpl from a UserIdentityRepository and a LoggerManager, both pulled
 * from their providers on each get() call.
 */
package com.ralvorio.data.authentication.usecases.useridentity;

import com.ralvorio.data.authentication.identity.UserIdentityRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserIdentityUseCaseImpl_Factory implements Factory<GetUserIdentityUseCaseImpl> {
  public final Provider<UserIdentityRepository> userIdentityRepositoryProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public GetUserIdentityUseCaseImpl_Factory(
      Provider<UserIdentityRepository> userIdentityRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.userIdentityRepositoryProvider = userIdentityRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public GetUserIdentityUseCaseImpl get() {
    // Each call returns a separate instance, with the repository resolved first and then the
    // logger; whether instances share one repository is decided by the repository's binding.
    return new GetUserIdentityUseCaseImpl(userIdentityRepositoryProvider.get(), loggerManagerProvider.get());
  }
}
