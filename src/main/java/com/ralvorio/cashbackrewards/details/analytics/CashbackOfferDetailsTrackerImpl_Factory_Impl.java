/*
 * Builds CashbackOfferDetailsTrackerImpl from caller-supplied debit card details, funnel type and
 * offer location type, together with a TrackingManager taken from the delegate's provider on each
 * create call.
 */
package com.ralvorio.cashbackrewards.details.analytics;

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType;
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails;
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class CashbackOfferDetailsTrackerImpl_Factory_Impl implements
    CashbackOfferDetailsTrackerImpl.Factory {
  public final CashbackOfferDetailsTrackerImpl_Factory delegateFactory;

  public CashbackOfferDetailsTrackerImpl_Factory_Impl(
      CashbackOfferDetailsTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final CashbackOfferDetailsTrackerImpl create(DebitCardDetails debitCardDetails,
      CashbackRewardsFunnelType funnelType,
      DomainCashbackOfferLocationType offerLocationType) {
    TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
    // The literal "flow" is passed as the second constructor argument for every tracker built
    // here, so callers cannot choose that value through this factory.
    return new CashbackOfferDetailsTrackerImpl(trackingManager, "flow", debitCardDetails,
        funnelType, offerLocationType);
  }
}
