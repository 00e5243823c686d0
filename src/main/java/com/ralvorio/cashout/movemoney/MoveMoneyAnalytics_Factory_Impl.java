/*
 * Creates MoveMoneyAnalytics by pairing a TrackingManager from the delegate factory with a
 * CashOutLinkAnalyticsContext given by the caller, so the context can differ per call while
 * tracking stays injected.
 */
package com.ralvorio.cashout.movemoney;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext;

public final class MoveMoneyAnalytics_Factory_Impl implements MoveMoneyAnalytics.Factory {
    public final MoveMoneyAnalytics_Factory delegateFactory;

    public MoveMoneyAnalytics_Factory_Impl(MoveMoneyAnalytics_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final MoveMoneyAnalytics create(CashOutLinkAnalyticsContext cashOutLinkAnalyticsContext) {
        return new MoveMoneyAnalytics((TrackingManager) this.delegateFactory.trackingManagerProvider.get(),
                cashOutLinkAnalyticsContext);
    }
}
