/*
 * Turns a funnel type into a PersonalLoanTrackerImpl. At each create() call it reads the tracking
 * manager from the delegate factory's tracker provider.
 */
package com.ralvorio.personalloan.analytics;

import com.ralvorio.platform.services.analytics.TrackingManager;

public final class PersonalLoanTrackerImpl_Factory_Impl implements PersonalLoanTrackerImpl.Factory {
    public final PersonalLoanTrackerImpl_Factory delegateFactory;

    public PersonalLoanTrackerImpl_Factory_Impl(PersonalLoanTrackerImpl_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PersonalLoanTrackerImpl create(PersonalLoanFunnelType funnelType) {
        // Read on each call rather than in the constructor, so every tracker gets whatever the
        // provider returns at that moment.
        TrackingManager trackingManager = (TrackingManager) delegateFactory.tracker.get();
        return new PersonalLoanTrackerImpl(trackingManager, funnelType);
    }
}
