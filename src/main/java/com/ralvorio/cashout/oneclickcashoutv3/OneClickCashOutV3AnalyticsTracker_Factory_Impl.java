/*
 * Creates OneClickCashOutV3AnalyticsTracker instances by pairing a TrackingManager from the
 * delegate factory with a CashOutLinkAnalyticsContext the caller passes in.
 */
package com.ralvorio.cashout.oneclickcashoutv3;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext;

public final class OneClickCashOutV3AnalyticsTracker_Factory_Impl implements OneClickCashOutV3AnalyticsTracker.Factory {
  public final OneClickCashOutV3AnalyticsTracker_Factory delegateFactory;

  public OneClickCashOutV3AnalyticsTracker_Factory_Impl(
      OneClickCashOutV3AnalyticsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The tracking manager is fetched from its provider on each call. The context is supplied per
   * call, so trackers created separately can carry different contexts.
   */
  @Override
  public final OneClickCashOutV3AnalyticsTracker create(CashOutLinkAnalyticsContext analyticsContext) {
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManager.get();
    return new OneClickCashOutV3AnalyticsTracker(trackingManager, analyticsContext);
  }
}
