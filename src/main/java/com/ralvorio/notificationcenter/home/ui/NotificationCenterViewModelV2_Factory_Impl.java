/*
 * Builds a NotificationCenterViewModelV2 from the delegate factory's four providers and takes no
 * runtime arguments. Both create and dispatch route through createViewModelV2, which reduces the
 * selector modulo the constant XOR the runtime dispatch key. It builds the model only for
 * remainder 1416 and returns null for any other.
 */
package com.ralvorio.notificationcenter.home.ui;

import constants.DispatchKeys;

public final class NotificationCenterViewModelV2_Factory_Impl implements NotificationCenterViewModelV2.Factory {
    public final NotificationCenterViewModelV2_Factory delegateFactory;

    public NotificationCenterViewModelV2_Factory_Impl(NotificationCenterViewModelV2_Factory notificationCenterViewModelV2_Factory) {
        this.delegateFactory = notificationCenterViewModelV2_Factory;
    }

    private Object createViewModelV2(int i, Object... args) {
        int x = i % (0x2675ea28 ^ DispatchKeys.dispatchKey());
        switch (x) {
            case 1416:
                return new NotificationCenterViewModelV2(this.delegateFactory.getNotificationsUseCaseProvider.get(), this.delegateFactory.refreshNotificationsUseCaseProvider.get(), this.delegateFactory.deepLinkHandlerRepositoryProvider.get(), this.delegateFactory.analyticsProvider.get());
            default:
                return null;
        }
    }

    @Override
    public NotificationCenterViewModelV2 create() {
        // An empty argument array is passed because the 1416 branch reads no arguments, and 754376
        // must reduce to 1416 for create to return a model.
        return (NotificationCenterViewModelV2) createViewModelV2(754376, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return createViewModelV2(i, args);
    }
}
