/*
 * Keeps the five providers that CardTermsAndConditionsViewModel_Factory_Impl resolves when it
 * builds a CardTermsAndConditionsViewModel for a card token. It has no get() and does not
 * implement Factory, so nothing is constructed or resolved here. The Impl reads the public final
 * fields directly.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

import dagger.internal.Provider;

public final class CardTermsAndConditionsViewModel_Factory {
    public final Provider<SettingsProfileDataSource> settingsProfileDataSourceProvider;
    public final Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider;
    public final Provider<CardTermsTrackingManager> cardTermsTrackingManagerProvider;
    public final Provider<RalvoRioCardFunnelAnalytics> funnelAnalyticsProvider;
    /**
     * TrackingManager and RalvoRioCardFunnelAnalytics come from separate providers; the view model
     * receives both alongside the card-terms tracker.
     */
    public final Provider<TrackingManager> trackingManagerProvider;

    /**
     * Nothing is validated or resolved here; a null provider fails only when create() calls get()
     * on it.
     */
    public CardTermsAndConditionsViewModel_Factory(Provider<SettingsProfileDataSource> settingsProfileDataSourceProvider,
            Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider,
            Provider<CardTermsTrackingManager> cardTermsTrackingManagerProvider,
            Provider<RalvoRioCardFunnelAnalytics> funnelAnalyticsProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        // The Impl passes these in this order after the card token, so reordering the view model's
        // constructor parameters means changing that call, not these fields.
        this.settingsProfileDataSourceProvider = settingsProfileDataSourceProvider;
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
        this.cardTermsTrackingManagerProvider = cardTermsTrackingManagerProvider;
        this.funnelAnalyticsProvider = funnelAnalyticsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
