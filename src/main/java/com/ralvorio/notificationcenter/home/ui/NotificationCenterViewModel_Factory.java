package com.ralvorio.notificationcenter.home.ui;

import dagger.internal.d;

/**
 * Holds one source per ViewModel dependency. NotificationCenterViewModel_Factory_Impl calls get()
 * on each field every time it creates a ViewModel.
 */
public final class NotificationCenterViewModel_Factory {
  public final d getNotificationsUseCase;

  public final d refreshNotificationsUseCase;

  public final d trackingManager;

  public final d clickNotificationsUseCase;

  public NotificationCenterViewModel_Factory(d getNotificationsUseCase, d refreshNotificationsUseCase, d trackingManager, d clickNotificationsUseCase) {
    this.getNotificationsUseCase = getNotificationsUseCase;
    this.refreshNotificationsUseCase = refreshNotificationsUseCase;
    this.trackingManager = trackingManager;
    this.clickNotificationsUseCase = clickNotificationsUseCase;
  }
}
