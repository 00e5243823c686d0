/*
 * Creates ReconnectBankViewModel instances. It combines a TrackingManager from the delegate's
 * provider with the product type, account name and bankLastFour value passed by the caller.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank;

import com.ralvorio.bankconnection.manualaccountlinking.ProductType;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class ReconnectBankViewModel_Factory_Impl implements ReconnectBankViewModel.Factory {
    public final ReconnectBankViewModel_Factory delegateFactory;

    public ReconnectBankViewModel_Factory_Impl(
            ReconnectBankViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ReconnectBankViewModel create(ProductType productType, String accountName,
                                         String bankLastFour) {
        // The manager is fetched per call rather than at construction. The cast fails with
        // ClassCastException if the provider is bound to another type.
        TrackingManager manager = (TrackingManager) this.delegateFactory.trackingManagerProvider.get();
        return new ReconnectBankViewModel(manager, productType, accountName, bankLastFour);
    }
}
