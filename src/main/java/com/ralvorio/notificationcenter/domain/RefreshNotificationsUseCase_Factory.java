/*
 * Builds RefreshNotificationsUseCase from a NotificationRepository provider and returns a new
 * instance on each get(). The notification center component's getRefreshNotificationsUseCase
 * builds the same use case directly instead of through this factory.
 */
package com.ralvorio.notificationcenter.domain;

import com.ralvorio.notificationcenter.data.NotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshNotificationsUseCase_Factory implements Factory<RefreshNotificationsUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public RefreshNotificationsUseCase_Factory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshNotificationsUseCase get() {
    return new RefreshNotificationsUseCase(repositoryProvider.get());
  }
}
