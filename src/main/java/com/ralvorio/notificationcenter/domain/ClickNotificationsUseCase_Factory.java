/*
 * Builds a ClickNotificationsUseCase from a NotificationRepository and a TrackingManager,
 * resolving both providers on every get(), so each call yields a new use case.
 */
package com.ralvorio.notificationcenter.domain;

import com.ralvorio.notificationcenter.data.NotificationRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClickNotificationsUseCase_Factory implements Factory<ClickNotificationsUseCase> {
  public final Provider<NotificationRepository> repositoryProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public ClickNotificationsUseCase_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ClickNotificationsUseCase get() {
    // The repository is resolved before the tracking manager; whether either is shared depends on
    // how its provider is scoped.
    return new ClickNotificationsUseCase(repositoryProvider.get(), trackingManagerProvider.get());
  }
}
