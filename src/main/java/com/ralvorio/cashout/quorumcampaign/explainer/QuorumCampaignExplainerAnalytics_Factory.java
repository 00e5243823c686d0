/*
 * Creates a QuorumCampaignExplainerAnalytics on every get() call. It wraps the TrackingManager
 * obtained from the injected provider, cast to that type before construction.
 */
package com.ralvorio.cashout.quorumcampaign.explainer;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuorumCampaignExplainerAnalytics_Factory implements Factory {
    public final Provider managerProvider;

    public QuorumCampaignExplainerAnalytics_Factory(Provider managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        return new QuorumCampaignExplainerAnalytics((TrackingManager) this.managerProvider.get());
    }
}
