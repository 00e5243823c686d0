/*
 * Builds FullscreenCashoutTracker instances by pairing an analytics context, supplied by the
 * caller, with a tracking manager and a receipt util from the delegate factory's providers.
 */
package com.ralvorio.cashout.redesign;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext;

public final class FullscreenCashoutTracker_Factory_Impl implements FullscreenCashoutTracker.Factory {
    public final FullscreenCashoutTracker_Factory delegateFactory;

    public FullscreenCashoutTracker_Factory_Impl(FullscreenCashoutTracker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final FullscreenCashoutTracker create(CashOutLinkAnalyticsContext cashOutLinkAnalyticsContext) {
        FullscreenCashoutTracker_Factory factory = delegateFactory;
        return new FullscreenCashoutTracker((TrackingManager) factory.trackingManagerProvider.get(), (CashOutReceiptUtil) factory.receiptUtilProvider.get(), cashOutLinkAnalyticsContext);
    }
}
