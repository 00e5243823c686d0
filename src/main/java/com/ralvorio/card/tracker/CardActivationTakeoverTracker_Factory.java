/*
 * Dagger factory for CardActivationTakeoverTracker, which needs three dependencies, each supplied
 * by its own provider: tracking manager, card upgrade config vars and funnel analytics.
 */
package com.ralvorio.card.tracker;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardActivationTakeoverTracker_Factory implements Factory<CardActivationTakeoverTracker> {
    public final Provider<RalvoRioCardFunnelAnalytics> analyticsProvider;
    public final Provider<CardUpgradeConfigVars> configVarsProvider;
    public final Provider<TrackingManager> trackingManagerProvider;

    /**
     * The parameters come in the order tracking manager, config vars, analytics, the same order
     * get passes them to the tracker, not the order the fields are declared.
     */
    public CardActivationTakeoverTracker_Factory(Provider<TrackingManager> trackingManagerProvider, Provider<CardUpgradeConfigVars> configVarsProvider, Provider<RalvoRioCardFunnelAnalytics> analyticsProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
        this.configVarsProvider = configVarsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final CardActivationTakeoverTracker get() {
        // All three providers are queried on each call, in the order tracking, config, analytics,
        // and a new tracker is returned every time.
        return new CardActivationTakeoverTracker((TrackingManager) this.trackingManagerProvider.get(), (CardUpgradeConfigVars) this.configVarsProvider.get(), (RalvoRioCardFunnelAnalytics) this.analyticsProvider.get());
    }
}
