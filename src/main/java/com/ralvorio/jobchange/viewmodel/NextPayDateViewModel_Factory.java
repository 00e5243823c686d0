/*
 * Keeps the provider for caching the next pay date, the OnNextPayDateSet and OnNextPayDateSkipped
 * routing providers, and the tracker. NextPayDateViewModel_Factory_Impl resolves these when it
 * builds a NextPayDateViewModel.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.CacheJobChangeNextPayDateUseCase;
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSetRoutingUseCase;
import com.ralvorio.jobchange.usecase.routing.OnNextPayDateSkippedRoutingUseCase;

import dagger.internal.Provider;

public final class NextPayDateViewModel_Factory {
    public final Provider<CacheJobChangeNextPayDateUseCase> cacheNextPayDateUseCaseProvider;
    public final Provider<OnNextPayDateSetRoutingUseCase> setRoutingUseCaseProvider;
    public final Provider<OnNextPayDateSkippedRoutingUseCase> skippedRoutingUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;

    /**
     * Both routing providers are captured together, so every view model receives both routes.
     * Their parameters have distinct types, so swapping them fails at compile time rather than
     * silently.
     */
    public NextPayDateViewModel_Factory(Provider<CacheJobChangeNextPayDateUseCase> cacheNextPayDateUseCaseProvider, Provider<OnNextPayDateSetRoutingUseCase> setRoutingUseCaseProvider, Provider<OnNextPayDateSkippedRoutingUseCase> skippedRoutingUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider) {
        this.cacheNextPayDateUseCaseProvider = cacheNextPayDateUseCaseProvider;
        this.setRoutingUseCaseProvider = setRoutingUseCaseProvider;
        this.skippedRoutingUseCaseProvider = skippedRoutingUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
