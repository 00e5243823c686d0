/*
 * Implements the receipt tracker's assisted factory so callers can supply the cash-out link
 * analytics context at run time. Each create call returns a new CashOutReceiptAnalyticsTracker
 * built from that context alone.
 */
package com.ralvorio.cashout.receipt;

import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext;

public final class CashOutReceiptAnalyticsTracker_Factory_Impl implements CashOutReceiptAnalyticsTracker.Factory {
    public final CashOutReceiptAnalyticsTracker_Factory delegateFactory;

    public CashOutReceiptAnalyticsTracker_Factory_Impl(CashOutReceiptAnalyticsTracker_Factory cashOutReceiptAnalyticsTracker_Factory) {
        this.delegateFactory = cashOutReceiptAnalyticsTracker_Factory;
    }

    @Override
    public final CashOutReceiptAnalyticsTracker create(CashOutLinkAnalyticsContext cashOutLinkAnalyticsContext) {
        return new CashOutReceiptAnalyticsTracker(cashOutLinkAnalyticsContext);
    }
}
