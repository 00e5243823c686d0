/*
 * Holds the four providers a NotificationCenterViewModelV2 is built from: the use cases that fetch
 * and refresh notifications, the deep link handler repository and the tracking manager.
 * NotificationCenterViewModelV2_Factory_Impl reads these public fields directly at each creation.
 */
package com.ralvorio.notificationcenter.home.ui;

import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class NotificationCenterViewModelV2_Factory {
    public final Provider<DeepLinkHandlerRepository> deepLinkHandlerRepositoryProvider;
    public final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;
    public final Provider<TrackingManager> analyticsProvider;
    public final Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider;

    /**
     * The parameter order differs from the field declaration order: callers pass the two use cases
     * first, then the deep link repository, then the tracking manager.
     */
    public NotificationCenterViewModelV2_Factory(Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider, Provider<RefreshNotificationsUseCase> refreshNotificationsUseCaseProvider, Provider<DeepLinkHandlerRepository> deepLinkHandlerRepositoryProvider, Provider<TrackingManager> analyticsProvider) {
        this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
        this.refreshNotificationsUseCaseProvider = refreshNotificationsUseCaseProvider;
        this.deepLinkHandlerRepositoryProvider = deepLinkHandlerRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
