/*
 * Builds a ProductDiscoveryViewModel for dagger from eight Providers, one per constructor
 * argument. The constructor only stores the Providers, and nothing is fetched until get() runs.
 * Every get() call asks each Provider once and constructs a fresh view model, so whether
 * dependencies are shared depends on those Providers. The Providers are raw, so one that yields
 * the wrong type fails with ClassCastException inside get(), not at construction.
 */
package com.ralvorio.productdiscovery.viewmodel;

import com.ralvorio.configvars.productdiscovery.ProductDiscoveryConfigVars;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.usecase.ProductDiscoveryUseCase;
import com.ralvorio.productdiscovery.ui.util.ProductDiscoveryTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProductDiscoveryViewModel_Factory implements Factory {
    public final Provider analyticsProvider;
    public final Provider prefsProvider;
    public final Provider repositoryProvider;
    /**
     * Despite its name, this Provider must supply a CoroutineDispatcher, since get() casts its
     * value to that type.
     */
    public final Provider scopeProvider;
    public final Provider trackerProvider;
    public final Provider trackingManagerProvider;
    public final Provider useCaseProvider;
    public final Provider varsProvider;

    public ProductDiscoveryViewModel_Factory(Provider varsProvider, Provider useCaseProvider, Provider trackerProvider, Provider prefsProvider, Provider repositoryProvider, Provider scopeProvider, Provider analyticsProvider, Provider trackingManagerProvider) {
        this.varsProvider = varsProvider;
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
        this.prefsProvider = prefsProvider;
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
        this.analyticsProvider = analyticsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public Object get() {
        // Arguments are read in the view model's constructor order, which matches this factory's
        // constructor order rather than the alphabetical field order above.
        return new ProductDiscoveryViewModel((ProductDiscoveryConfigVars) this.varsProvider.get(), (ProductDiscoveryUseCase) this.useCaseProvider.get(), (ProductDiscoveryTracker) this.trackerProvider.get(), (OnboardingSharedPrefs) this.prefsProvider.get(), (ProductRepository) this.repositoryProvider.get(), (CoroutineDispatcher) this.scopeProvider.get(), (EarlyPayFunnelAnalytics) this.analyticsProvider.get(), (TrackingManager) this.trackingManagerProvider.get());
    }
}
