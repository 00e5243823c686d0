/*
 * Assembles UpdateUserIdentityUseCaseImpl from a UserIdentityRepository, a LoggerManager and a
 * JsonSerializer, each obtained from its provider at get() time and passed into a new instance.
 */
package com.ralvorio.data.authentication.usecases.useridentity;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.authentication.identity.UserIdentityRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateUserIdentityUseCaseImpl_Factory implements Factory<UpdateUserIdentityUseCaseImpl> {
  public final Provider<UserIdentityRepository> userIdentityRepositoryProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<JsonSerializer> jsonSerializerProvider;

  /**
   * Only stores the three providers; no repository, logger or serializer is requested until get()
   * is first called.
   */
  public UpdateUserIdentityUseCaseImpl_Factory(
      Provider<UserIdentityRepository> userIdentityRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<JsonSerializer> jsonSerializerProvider) {
    this.userIdentityRepositoryProvider = userIdentityRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public UpdateUserIdentityUseCaseImpl get() {
    // Resolution order is repository, logger, serializer, matching the constructor's parameter
    // order.
    return new UpdateUserIdentityUseCaseImpl(userIdentityRepositoryProvider.get(), loggerManagerProvider.get(), jsonSerializerProvider.get());
  }
}
