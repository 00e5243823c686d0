/*
 * Builds GetNotificationsUseCase from the notification repository and the notification center
 * config vars, resolving both on each get().
 */
package com.ralvorio.notificationcenter.domain;

import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;
import com.ralvorio.notificationcenter.data.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetNotificationsUseCase_Factory implements Factory<GetNotificationsUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<NotificationCenterConfigVars> configVarsProvider;

  public GetNotificationsUseCase_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<NotificationCenterConfigVars> configVarsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // A new use case comes back each time; whether the repository or config vars are shared
    // depends only on how the supplied providers cache.
    return new GetNotificationsUseCase(repositoryProvider.get(), configVarsProvider.get());
  }
}
