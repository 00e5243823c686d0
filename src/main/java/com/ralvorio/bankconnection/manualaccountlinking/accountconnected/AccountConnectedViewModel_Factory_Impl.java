/*
 * Creates AccountConnectedViewModel instances. It pairs a TrackingManager fetched from the
 * delegate's provider with the product type and account name passed in.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class AccountConnectedViewModel_Factory_Impl implements AccountConnectedViewModel.Factory {
    public final AccountConnectedViewModel_Factory delegateFactory;

    public AccountConnectedViewModel_Factory_Impl(
            AccountConnectedViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AccountConnectedViewModel create(String productType, String accountName) {
        // The manager is fetched on each call. A provider bound to another type fails this cast.
        TrackingManager manager = (TrackingManager) this.delegateFactory.trackingManagerProvider.get();
        return new AccountConnectedViewModel(manager, productType, accountName);
    }
}
