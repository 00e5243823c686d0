/*
 * Creates an EnrolledOffersDataSource from seven providers: two repositories, two config objects,
 * a coroutine scope and dispatcher, and a clock. The constructor stores the providers without
 * resolving them. Each get() resolves all seven in field order and passes the results straight to
 * the data source constructor, producing a new data source per call.
 */
package com.ralvorio.home.view.levelup.cardproviders.enrolledoffers;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.marketplace.repo.MarketplaceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A factory used to create an {@link EnrolledOffersDataSource}.
 */
public final class EnrolledOffersDataSource_Factory
        implements Factory<EnrolledOffersDataSource> {
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<MarketplaceRepository> marketplaceRepositoryProvider;
    public final Provider<AffordableBenefitsConfigVars> affordableBenefitsConfigVarsProvider;
    public final Provider<PreviMobileConfigVars> previMobileConfigVarsProvider;
    /**
     * The scope is resolved on each get() like the other dependencies, so the data source works
     * with whatever scope this binding supplies at that time.
     */
    public final Provider<CoroutineScope> coroutineScopeProvider;
    /**
     * The dispatcher is resolved right after the scope, so both coroutine dependencies come from
     * their bindings at the moment get() runs.
     */
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    public final Provider<ClockProvider> clockProvider;

    /**
     * Constructor.
     */
    public EnrolledOffersDataSource_Factory(
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<MarketplaceRepository> marketplaceRepositoryProvider,
            Provider<AffordableBenefitsConfigVars> affordableBenefitsConfigVarsProvider,
            Provider<PreviMobileConfigVars> previMobileConfigVarsProvider,
            Provider<CoroutineScope> coroutineScopeProvider,
            Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            Provider<ClockProvider> clockProvider) {
        // Only stores the providers; no dependency is created until get() runs.
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
        this.affordableBenefitsConfigVarsProvider = affordableBenefitsConfigVarsProvider;
        this.previMobileConfigVarsProvider = previMobileConfigVarsProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public EnrolledOffersDataSource get() {
        // The argument order must match the EnrolledOffersDataSource constructor. The arguments
        // evaluate left to right, so if an earlier provider throws, the later ones, including the
        // clock, are never called.
        return new EnrolledOffersDataSource(
                homeRepositoryProvider.get(),
                marketplaceRepositoryProvider.get(),
                affordableBenefitsConfigVarsProvider.get(),
                previMobileConfigVarsProvider.get(),
                coroutineScopeProvider.get(),
                coroutineDispatcherProvider.get(),
                clockProvider.get()
        );
    }
}
