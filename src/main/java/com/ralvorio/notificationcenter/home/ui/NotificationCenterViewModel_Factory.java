/*
 * Holds the four dependency providers that the matching Impl class reads when it builds a
 * NotificationCenterViewModel; this class never calls get itself, so no dependency is resolved
 * until create runs.
 */
package com.ralvorio.notificationcenter.home.ui;

import dagger.internal.Provider;

public final class NotificationCenterViewModel_Factory {
  /**
   * The providers are raw, so their values are cast only in the Impl, and a wrong binding fails
   * there at create time.
   */
  public final Provider getNotificationsUseCase;

  public final Provider refreshNotificationsUseCase;

  public final Provider trackingManager;

  public final Provider clickNotificationsUseCase;

  public NotificationCenterViewModel_Factory(Provider getNotificationsUseCase, Provider refreshNotificationsUseCase, Provider trackingManager, Provider clickNotificationsUseCase) {
    this.getNotificationsUseCase = getNotificationsUseCase;
    this.refreshNotificationsUseCase = refreshNotificationsUseCase;
    this.trackingManager = trackingManager;
    this.clickNotificationsUseCase = clickNotificationsUseCase;
  }
}
