package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.upgradeflow.CardOnTheWayTracker;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

import dagger.internal.Provider;

/**
 * Holds the nine providers CardUpgradeFlowViewModel_Factory_Impl reads on each create(), after the
 * SavedStateHandle it passes itself.
 */
public final class CardUpgradeFlowViewModel_Factory {
    public final Provider<CardRepository> cardRepositoryProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<RalvorioAccountApiDataSource> accountApiDataSourceProvider;
    public final Provider<CardOnTheWayTracker> trackerProvider;
    public final Provider<CardSharedPrefs> cardSharedPrefsProvider;
    public final Provider<ContextRumTraceManager> rumTraceManagerProvider;
    public final Provider<AppEventRepository> appEventRepositoryProvider;
    public final Provider<RalvoRioCardFunnelAnalytics> funnelAnalyticsProvider;
    public final Provider<TrackingManager> trackingManagerProvider;

    public CardUpgradeFlowViewModel_Factory(Provider<CardRepository> cardRepositoryProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<RalvorioAccountApiDataSource> accountApiDataSourceProvider,
            Provider<CardOnTheWayTracker> trackerProvider,
            Provider<CardSharedPrefs> cardSharedPrefsProvider,
            Provider<ContextRumTraceManager> rumTraceManagerProvider,
            Provider<AppEventRepository> appEventRepositoryProvider,
            Provider<RalvoRioCardFunnelAnalytics> funnelAnalyticsProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.accountApiDataSourceProvider = accountApiDataSourceProvider;
        this.trackerProvider = trackerProvider;
        this.cardSharedPrefsProvider = cardSharedPrefsProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.funnelAnalyticsProvider = funnelAnalyticsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }
}
