/*
 * Holds the providers for the cache-entry-point, new-bank-connection routing and preload use
 * cases, plus the event tracker. JobChangeHomeViewModel_Factory_Impl reads these when it builds a
 * JobChangeHomeViewModel.
 */
package com.ralvorio.jobchange.viewmodel;

import com.ralvorio.jobchange.ui.tracking.JobChangeEventTracker;
import com.ralvorio.jobchange.usecase.CacheJobChangeEntryPointUseCase;
import com.ralvorio.jobchange.usecase.PreloadJobChangeDataUseCase;
import com.ralvorio.jobchange.usecase.routing.OnNewBankConnectionSuccessRoutingUseCase;

import dagger.internal.Provider;

public final class JobChangeHomeViewModel_Factory {
    public final Provider<CacheJobChangeEntryPointUseCase> cacheEntryPointUseCaseProvider;
    public final Provider<OnNewBankConnectionSuccessRoutingUseCase> routingUseCaseProvider;
    public final Provider<PreloadJobChangeDataUseCase> preloadUseCaseProvider;
    public final Provider<JobChangeEventTracker> trackerProvider;

    /**
     * Only stores the providers, so nothing is resolved until create() runs on the Impl. The entry
     * point is absent here because it is a per-call argument.
     */
    public JobChangeHomeViewModel_Factory(Provider<CacheJobChangeEntryPointUseCase> cacheEntryPointUseCaseProvider, Provider<OnNewBankConnectionSuccessRoutingUseCase> routingUseCaseProvider, Provider<PreloadJobChangeDataUseCase> preloadUseCaseProvider, Provider<JobChangeEventTracker> trackerProvider) {
        this.cacheEntryPointUseCaseProvider = cacheEntryPointUseCaseProvider;
        this.routingUseCaseProvider = routingUseCaseProvider;
        this.preloadUseCaseProvider = preloadUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
