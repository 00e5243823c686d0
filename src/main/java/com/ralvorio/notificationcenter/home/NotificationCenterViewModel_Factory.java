/*
 * Holds the two providers a notification center view model is built from: the notification center
 * repository and the product repository. NotificationCenterViewModel_Factory_Impl reads both
 * public fields directly and calls get on each one at every creation.
 */
package com.ralvorio.notificationcenter.home;

import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Provider;

public final class NotificationCenterViewModel_Factory {
    public final Provider<ProductRepository> productRepositoryProvider;
    public static String emptyString = "";
    public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

    public NotificationCenterViewModel_Factory(Provider<NotificationCenterRepository> notificationCenterRepositoryProvider, Provider<ProductRepository> productRepositoryProvider) {
        this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }
}
