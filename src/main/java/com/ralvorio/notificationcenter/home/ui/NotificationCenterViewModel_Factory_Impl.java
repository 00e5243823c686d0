/*
 * Implements the view model's Factory interface by reading one value from each of the delegate's
 * four providers and passing them to the NotificationCenterViewModel constructor. The delegate is
 * fixed at construction and shared by every create call, so the providers' own scoping decides
 * whether view models share use case instances.
 */
package com.ralvorio.notificationcenter.home.ui;

import com.ralvorio.notificationcenter.domain.ClickNotificationsUseCase;
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class NotificationCenterViewModel_Factory_Impl implements NotificationCenterViewModel.Factory {
  public final NotificationCenterViewModel_Factory delegateFactory;

  public NotificationCenterViewModel_Factory_Impl(NotificationCenterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final NotificationCenterViewModel create() {
    NotificationCenterViewModel_Factory factory = delegateFactory;
    // Each provider result is cast to its concrete type; a provider bound to another type throws
    // ClassCastException here.
    GetNotificationsUseCase getNotificationsUseCase = (GetNotificationsUseCase) factory.getNotificationsUseCase.get();
    RefreshNotificationsUseCase refreshNotificationsUseCase = (RefreshNotificationsUseCase) factory.refreshNotificationsUseCase.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManager.get();
    ClickNotificationsUseCase clickNotificationsUseCase = (ClickNotificationsUseCase) factory.clickNotificationsUseCase.get();
    // The arguments follow the constructor's order of get use case, refresh use case, tracking
    // manager and click use case, which matches the delegate's field order.
    return new NotificationCenterViewModel(getNotificationsUseCase, refreshNotificationsUseCase, trackingManager, clickNotificationsUseCase);
  }
}
